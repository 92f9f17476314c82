package get.dukan.store.app.presentation.view.main.pager.pages

import get.dukan.store.app.domain.model.order.ActiveOrder
import get.dukan.store.app.presentation.view.main.HomeViewModel
import get.dukan.store.app.presentation.view.main.pager.OrderListPageBaseFragment

// The order pages and their callbacks read these members under names their declarations don't
// carry; each one here forwards to the declared member.

/** The activity's HomeViewModel, shared by the home screen and its pages. */
val OrderListPageBaseFragment.viewModel: HomeViewModel get() = getViewModel()

/** A row's view action: the order's details. */
fun OrderListPageBaseFragment.openOrderDetails(order: ActiveOrder) =
    getViewModel().openOrderDetails(order.id)

