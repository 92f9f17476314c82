/*
 * Turns a deep-link action into navigation inside MainActivity. The class is itself a function of
 * the login flag and the action, so it can be handed over wherever such a two-argument callback is
 * expected. invoke runs with the activity as receiver, so binding, navController and
 * navigateToSelectedRoot are the activity's own. Most branches call navigateToSelectedRoot first,
 * then pick a bottom-navigation tab, and may then push one more destination with
 * navigateWithAnimation.
 */
package get.dukan.store.app.presentation.view.main

import android.os.Bundle
import get.cari.store.app.R
import get.dukan.store.app.presentation.util.deeplink.DeepLinkActions
import get.dukan.store.app.presentation.util.deeplink.navigateWithAnimation

class MainActivityDeepLinkHandler(val activity: MainActivity) :
    Function2<Boolean, DeepLinkActions, Unit> {

    override fun invoke(isLoggedIn: Boolean, action: DeepLinkActions): Unit = with(activity) {
        // When the user is not logged in, every action is ignored and nothing is navigated.
        if (isLoggedIn) {
            when (action) {
                is DeepLinkActions.Home -> {
                    navigateToSelectedRoot()
                    binding.bottomNavigationView.selectedItemId = R.id.fragment_home
                }
                is DeepLinkActions.Account -> {
                    navigateToSelectedRoot()
                    binding.bottomNavigationView.selectedItemId = R.id.fragment_account
                }
                is DeepLinkActions.AboutUs -> {
                    // AboutUs, Inventory, Orders and Language all select the account tab before
                    // pushing their own screen, so the pushed destination is navigated to after
                    // the tab change.
                    navigateToSelectedRoot()
                    binding.bottomNavigationView.selectedItemId = R.id.fragment_account
                    navigateWithAnimation(navController, R.id.helpSupportFragment)
                }

                is DeepLinkActions.Inventory -> {
                    navigateToSelectedRoot()
                    binding.bottomNavigationView.selectedItemId = R.id.fragment_account
                    navigateWithAnimation(navController, R.id.categoriesFragment)
                }
                is DeepLinkActions.Orders -> {
                    navigateToSelectedRoot()
                    binding.bottomNavigationView.selectedItemId = R.id.fragment_account
                    navigateWithAnimation(navController, R.id.orderDashBoardFragment)
                }
                is DeepLinkActions.OrderDetails -> {
                    // Unlike the other branches, OrderDetails selects no tab: it puts the order id
                    // into a Bundle under the key "orderId" and opens the detailed order screen
                    // with it.
                    navigateToSelectedRoot()
                    val orderId = action.orderId!!
                    val bundle = Bundle()
                    bundle.putInt("orderId", orderId)
                    navigateWithAnimation(
                        navController,
                        R.id.detailedOrderFragment,
                        bundle,
                    )
                }

                is DeepLinkActions.OrderUpdate -> Unit

                is DeepLinkActions.Language -> {
                    navigateToSelectedRoot()
                    binding.bottomNavigationView.selectedItemId = R.id.fragment_account
                    navigateWithAnimation(navController, R.id.languageDialogFragment2)
                }

                is DeepLinkActions.None -> Unit
            }
        }
    }
}
