/*
 * Turns values observed by HomeFragment into UI work, with type fixing how the untyped value is
 * cast. Types 0 and 2 show dialogs for a status response or an error, 1 navigates, 3 refreshes
 * store status after a user update, and any other type updates the order tab badges. Each branch
 * casts o directly, so a value of the wrong kind throws before any UI work.
 */
package get.dukan.store.app.presentation.view.main

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.dallevik.core.util.DialogBuilder
import get.cari.store.app.R
import get.dukan.store.app.domain.model.order.ActiveOrderBadges
import get.dukan.store.app.domain.model.user.ChangeStatusResponse
import get.dukan.store.app.domain.model.user.VendorPOSUser

class HomeFragmentCallback(
    private val fragment: HomeFragment,
    // Selects which observed value this callback handles
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (type) {
            0 -> {
                // A null response or a null title shows nothing, while a null description still
                // gets a dialog.
                val response = o as ChangeStatusResponse?
                if (response != null && response.title != null)
                    DialogBuilder.showDialog(
                        fragment.requireContext(),
                        title = response.title,
                        message = response.description
                    ).show()
            }

            1 -> {
                // The cast sits outside the try, so a wrong or null value still throws; only
                // failures inside navigate are ignored.
                val directions = o as NavDirections
                try {
                    fragment.findNavController().navigate(directions)
                } catch (_: Exception) {
                }
            }

            2 -> {
                val throwable = o as Throwable
                DialogBuilder.showDialog(
                    fragment.requireContext(),
                    message = throwable.message,
                ).show()
            }

            3 -> {
                val user = o as VendorPOSUser
                // Store status is refreshed for every user, active or not, before the active
                // check.
                fragment.updateStoreStatus()

                if (!user.isVendorPOSUserActive) {
                    val mainActivity = fragment.requireActivity()
                    if (mainActivity is MainActivity)
                        mainActivity.binding.bottomNavigationView.selectedItemId =
                            R.id.fragment_account
                }
            }

            else -> {
                val badges = o as ActiveOrderBadges
                val binding = fragment.binding
                // The first argument picks the badge kind while the tab comes from the fragment's
                // page index, so getTabAt may hand configureTab a null tab when an index is out of
                // range.
                fragment.configureTab(0, binding.homeTabLayout.getTabAt(0), badges.scheduledBadge)
                fragment.configureTab(
                    1,
                    binding.homeTabLayout.getTabAt(fragment.newOrdersPageIndex),
                    badges.newBadge
                )
                fragment.configureTab(
                    2,
                    binding.homeTabLayout.getTabAt(fragment.preparingPageIndex),
                    badges.preparingBadge
                )
                fragment.configureTab(
                    3,
                    binding.homeTabLayout.getTabAt(fragment.readyPageIndex),
                    badges.readyBadge
                )
            }
        }
    }
}
