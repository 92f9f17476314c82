/*
 * Implements a Kotlin one-argument function whose behavior is fixed by the index given at
 * construction, so one class serves several account-screen callbacks on the same AccountFragment.
 * Index 0 expects a Dialog, 1 a NavDirections and 2 a Throwable, and each casts its argument
 * without checking. Index 3 and any other index ignore the argument. Every branch returns
 * Unit.INSTANCE, as a Kotlin function must.
 */
package get.dukan.store.app.presentation.view.account;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import com.dallevik.core.util.DialogBuilder;
import com.dallevik.core.util.ErrorBehaviorHelper;

import get.dukan.store.app.presentation.util.connectivity.ConnectivityCallbackRunner;
import get.dukan.store.app.presentation.view.auth.UserAuthenticationActivity;
import get.cari.store.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

import timber.log.Timber;

public final class AccountActionCallback implements Function1 {
    /**
     * Selects the branch taken in invoke and never changes after construction.
     */
    public final int index;
    public final AccountFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                ((Dialog) obj).dismiss();
                fragment.getViewModel().logout();
                break;
            case 1:
                NavDirections directions = (NavDirections) obj;
                try {
                    FragmentKt.findNavController(fragment).navigate(directions);
                } catch (Exception e) {
                    // Navigation failures are ignored
                }
                break;
            case 2:
                Throwable error = (Throwable) obj;
                // The second argument is true unless the error counts as a connectivity error. The
                // dialog's action is a ConnectivityCallbackRunner with index 1, built from the
                // same error and fragment.
                DialogBuilder.INSTANCE.showDialog(fragment.requireContext(), !ErrorBehaviorHelper.isConnectivityError(error), fragment.getString(R.string.error), error.getMessage(), new ConnectivityCallbackRunner(1, error, fragment)).show();
                break;
            case 3:
                try {
                    ((NotificationManager) fragment.requireActivity().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
                } catch (Exception e) {
                    // A failure to cancel notifications is only logged, so the redirect to the
                    // authentication screen below still happens.
                    Timber.e(e);
                }
                fragment.startActivity(new Intent(fragment.requireActivity(), UserAuthenticationActivity.class));
                // finishAffinity closes this activity and any beneath it with the same affinity,
                // so Back cannot return to the account screen after the new authentication
                // activity starts.
                fragment.requireActivity().finishAffinity();
                break;
            default:
                // Any index outside 0 to 3 redraws the profile and ignores the argument.
                fragment.updateProfileUi();
                break;
        }
        return Unit.INSTANCE;
    }

    public AccountActionCallback(AccountFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
