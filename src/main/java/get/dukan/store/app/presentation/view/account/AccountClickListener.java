/*
 * Handles clicks on account-screen entries, with the action chosen by the index given at
 * construction. Indexes 0 to 3 post an ActionOnlyNavDirections to the view model's navigation
 * event instead of calling the NavController, so navigation happens wherever that event is
 * observed. Any other index asks for logout confirmation.
 */
package get.dukan.store.app.presentation.view.account;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.dallevik.core.util.DialogBuilder;

import get.cari.store.app.R;

public final class AccountClickListener implements View.OnClickListener {
    /**
     * 0 opens help and support, 1 the order dashboard, 2 categories and 3 the language dialog;
     * every other value triggers the logout prompt.
     */
    public final int index;
    public final AccountFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                fragment.getViewModel().getNavigationEvent().setValue(new ActionOnlyNavDirections(R.id.action_accountFragment_to_helpSupportFragment));
                return;
            case 1:
                fragment.getViewModel().getNavigationEvent().setValue(new ActionOnlyNavDirections(R.id.action_accountFragment_to_orderDashBoardFragment));
                return;
            case 2:
                fragment.getViewModel().getNavigationEvent().setValue(new ActionOnlyNavDirections(R.id.action_accountFragment_to_categoriesFragment));
                return;
            case 3:
                fragment.getViewModel().getNavigationEvent().setValue(new ActionOnlyNavDirections(R.id.action_accountFragment_to_languageDialogFragment2));
                return;
            // The confirm callback is AccountActionCallback with index 0, which dismisses the
            // dialog and starts logout on the main dispatcher.
            default:
                // Ask for confirmation before logging out
                DialogBuilder.INSTANCE.showYesNoDialog(fragment.requireContext(), fragment.getString(R.string.logout),
                        fragment.getString(R.string.logout_confirmation), new AccountActionCallback(fragment, 0)).show();
                return;
        }
    }

    public AccountClickListener(AccountFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
