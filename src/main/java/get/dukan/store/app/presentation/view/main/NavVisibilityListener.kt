/*
 * Shows the bottom navigation bar only on the account and home destinations, and on every other
 * destination sets it to GONE so it takes no layout space.
 */
package get.dukan.store.app.presentation.view.main

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import get.cari.store.app.R

class NavVisibilityListener(private val activity: MainActivity) :
    NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        if (destination.id == R.id.fragment_account || destination.id == R.id.fragment_home)
            activity.binding.bottomNavigationView.visibility = View.VISIBLE
        else
            activity.binding.bottomNavigationView.visibility = View.GONE
    }
}
