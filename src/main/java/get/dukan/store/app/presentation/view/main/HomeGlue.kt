/*
 * Extension members give the home screen short names for declared members of badges, repositories,
 * orders, bindings and view models, plus small view helpers. Each one forwards on every call and
 * keeps no state, so a read always returns the declared member's current value.
 */
package get.dukan.store.app.presentation.view.main

import android.view.View
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import get.cari.store.app.R
import get.dukan.store.app.domain.model.order.ActiveOrder
import get.dukan.store.app.domain.model.order.ActiveOrderBadges
import get.dukan.store.app.domain.model.order.DetailedOrder
import get.dukan.store.app.domain.model.user.VendorPOSUser
import get.dukan.store.app.domain.repository.order.OrderRepository
import get.dukan.store.app.domain.repository.user.UserRepository
import get.dukan.store.app.presentation.view.base.BaseFragment
import get.dukan.store.app.presentation.view.base.IBaseViewModel
import com.dallevik.core.util.loadImage as coreLoadImage

// The home screen's files call these members under names their declarations don't carry; each
// one here forwards to the declared member.

/** The per-tab counts of orders/active/badges, under the names the tabs read. */
val ActiveOrderBadges.scheduleOrders: Int get() = scheduledBadge
val ActiveOrderBadges.newOrders: Int get() = newBadge
val ActiveOrderBadges.preparingOrders: Int get() = preparingBadge
val ActiveOrderBadges.readyOrders: Int get() = readyBadge

/** The signed-in user as stored, or null. */
val UserRepository.user: VendorPOSUser? get() = getUser()

/** The local queue of orders waiting for the new-order popup (the ORDER_QUEUE preference). */
fun OrderRepository.getPendingOrders(): ArrayList<DetailedOrder> = getCachedOrders()
/**
 * getAll and getNewOrders return the same cached queue as getPendingOrders, with no filtering.
 */
fun OrderRepository.getAll(): ArrayList<DetailedOrder> = getCachedOrders()
fun OrderRepository.getNewOrders(): ArrayList<DetailedOrder> = getCachedOrders()

val ActiveOrder.isScheduled: Boolean get() = isScheduled()

/**
 * Builds the directions object from the order id, so navigating with it opens that order's
 * details.
 */
fun HomeFragmentDirections.Companion.actionHomeFragmentToOrderDetailsFragment(orderId: Int): NavDirections =
    HomeFragmentDirections.ActionHomeFragmentToOrderDetailsFragment(orderId)

/** Shows the loading dialog while the view model is busy. */
fun BaseFragment.observeBaseViewModel(viewModel: IBaseViewModel) = showProgress(viewModel)

/**
 * Forwards to the core loader, passing the two drawables as named arguments.
 */
fun ImageView.loadImage(imageUrl: String?, placeholderImage: Int, errorImage: Int) =
    coreLoadImage(imageUrl, placeholderDrawable = placeholderImage, errorDrawable = errorImage)

/**
 * GONE, unlike INVISIBLE, also frees the view's space in the layout.
 */
fun hide(view: View) {
    view.visibility = View.GONE
}

/**
 * A home tab was selected: the bottom bar, which hides while content scrolls, slides back in.
 */
fun FragmentActivity.onHomePageChanged() {
    // If the bar, its CoordinatorLayout params or a HideBottomViewOnScrollBehavior is missing, the
    // call does nothing.
    val bar = findViewById<View>(R.id.bottom_navigation_view) ?: return
    val params = bar.layoutParams as? CoordinatorLayout.LayoutParams ?: return
    // The cast is unchecked because the behavior's type argument is erased at runtime.
    @Suppress("UNCHECKED_CAST")
    (params.behavior as? HideBottomViewOnScrollBehavior<View>)?.slideUp(bar)
}

/** The activity's pull-to-refresh layout. */
val get.dukan.store.app.databinding.ActivityMainBinding.globalSwipeRefreshLayout
    get() = swipeRefreshLayout

/** The home screen's tabs and pager, under the names the callbacks read. */
val get.dukan.store.app.databinding.FragmentHomeBinding.homeTabLayout get() = tabs
val get.dukan.store.app.databinding.FragmentHomeBinding.homeViewPager get() = viewPager

/** True until the home screen has opened the New tab once. */
var HomeViewModel.shouldOpenNewOrders: Boolean
    get() = firstLoad
    set(value) {
        // Writes firstLoad directly, so the getter and setter share that one field.
        firstLoad = value
    }

/** A tab's title and icon, for a tab that may not exist yet. */
fun HomeFragment.configureTab(position: Int, tab: com.google.android.material.tabs.TabLayout.Tab?, itemCount: Int) {
    // A null tab is skipped. A non-null one goes to HomeFragment's own configureTab, which takes a
    // non-null tab.
    tab?.let { configureTab(position, it, itemCount) }
}
