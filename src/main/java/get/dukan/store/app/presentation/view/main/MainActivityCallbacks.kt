/*
 * Bundles three listeners in one object whose owner is cast per callback: a MainActivity for
 * permission results and pull-to-refresh, a HomeFragment for tab setup. Calling a method with the
 * other owner type throws ClassCastException.
 */
package get.dukan.store.app.presentation.view.main

import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import get.cari.store.app.R

// Holds a MainActivity or a HomeFragment, depending on the callback in use
class MainActivityCallbacks(private val owner: Any) :
    SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<Boolean>,
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onActivityResult(isGranted: Boolean) {
        val activity = this.owner as MainActivity
        // A granted permission needs no feedback; a denial shows a short toast.
        if (!isGranted)
            Toast.makeText(
                activity,
                activity.getString(R.string.revoke_notification_permission_description),
                Toast.LENGTH_SHORT
            ).show()
    }

    override fun onRefresh() {
        val activity = this.owner as MainActivity
        val fragmentSectionMain =
            activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        val navFragment = fragmentSectionMain?.childFragmentManager?.primaryNavigationFragment
        if (navFragment is OnPullToRefreshListener) {
            navFragment.refresh()
        }
        // The spinner is stopped right after refresh() returns, whether or not that screen's
        // reload has finished.
        activity.binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment = this.owner as HomeFragment
        // Every tab starts with a badge count of 1; HomeFragmentCallback passes the real
        // ActiveOrderBadges counts through the same configureTab.
        val badgeCount = 1
        fragment.configureTab(position, tab, badgeCount)
    }
}
