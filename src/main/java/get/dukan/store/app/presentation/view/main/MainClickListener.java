/*
 * Handles two kinds of click on BaseFragment screens, chosen by index. Index 0 treats the fragment
 * as a HomeFragment and toggles the store between online and offline. Any other index treats it as
 * an OverlayPermissionRequestFragment and opens the overlay-permission settings. The fragment must
 * match its index, or the cast throws ClassCastException at click time.
 */
package get.dukan.store.app.presentation.view.main;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import get.cari.store.app.R;
import get.dukan.store.app.domain.model.user.StoreActions;
import get.dukan.store.app.domain.model.user.VendorPOSUser;
import get.dukan.store.app.domain.model.user.VendorStore;
import get.dukan.store.app.presentation.view.base.BaseFragment;

import kotlinx.coroutines.BuildersKt;

public final class MainClickListener implements View.OnClickListener {
    public final int index;
    public final BaseFragment baseFragment;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                HomeFragment fragment = (HomeFragment) baseFragment;
                // The toggle is refused only when a user, its store and its actions all exist and
                // canChangeStatus is false. A missing user, store or actions lets the toggle go
                // ahead.
                VendorPOSUser user = fragment.getViewModel().userRepository.getUser();
                if (user != null) {
                    VendorStore store = user.getStore();
                    if (store != null) {
                        StoreActions actions = store.getActions();
                        if (actions != null && !actions.getCanChangeStatus()) {
                            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.action_is_not_supported), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
                // Toggle the store between online and offline
                VendorPOSUser user2 = fragment.getViewModel().userRepository.getUser();
                // The user is read again here. Only a non-null store reporting online leads to
                // "offline". A null user, a null store or a store that is offline all request
                // "online", so an unknown status defaults to going online. Example: isOnline true
                // sends "offline"; no store sends "online".
                if (user2 != null) {
                    VendorStore store = user2.getStore();
                    if (store != null && store.isOnline()) {
                        HomeViewModel viewModel = fragment.getViewModel();
                        viewModel.changeStatusOnlineOffline("offline");
                        return;
                    }
                }
                HomeViewModel viewModel = fragment.getViewModel();
                viewModel.changeStatusOnlineOffline("online");
                return;
            default:
                OverlayPermissionRequestFragment permissionFragment = (OverlayPermissionRequestFragment) baseFragment;
                FragmentActivity activity = permissionFragment.requireActivity();
                // The "package:" URI with this app's package name opens the settings page for this
                // app only. 11 is the request code that the activity's onActivityResult receives
                // when the user returns.
                activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())), 11);
                return;
        }
    }

    public MainClickListener(BaseFragment baseFragment, int index) {
        this.index = index;
        this.baseFragment = baseFragment;
    }
}
