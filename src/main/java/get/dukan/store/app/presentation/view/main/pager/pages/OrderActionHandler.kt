/*
 * Dispatches list-row actions by the concrete page fragment and an action string. The new and
 * preparing pages ask the view model to advance the order's delivery status, passing a
 * ConnectivityCallbackRunner and an ActionNotSupportedCallback built with a page-specific code.
 * Each of the four page types handles a print action by setting printRequested and requesting the
 * detailed order. Action strings a page does not list, and fragments of any other subtype, fall
 * through and do nothing.
 */
package get.dukan.store.app.presentation.view.main.pager.pages

import get.dukan.store.app.domain.model.order.ActiveOrder
import get.dukan.store.app.presentation.util.connectivity.ConnectivityCallbackRunner
import get.dukan.store.app.presentation.view.main.pager.OrderListPageBaseFragment

/**
 * Holds the page it was built for, so one handler type serves all four order lists; the when below
 * narrows the fragment by smart cast.
 */
class OrderActionHandler(
    private val fragment: OrderListPageBaseFragment
) : (ActiveOrder, Int, String) -> Unit {
    override fun invoke(order: ActiveOrder, position: Int, actionType: String) {
        when (fragment) {
            is NewOrdersFragment -> {
                when (actionType) {
                    "PREPARING_ACTION" -> {
                        with(fragment) {
                            // The connectivity runner also receives the order itself, while the
                            // unsupported-action callback receives only the fragment and the same
                            // code.
                            val connectivityCallback =
                                ConnectivityCallbackRunner(7, this, order)

                            val initCallback =
                                ActionNotSupportedCallback(this, 7)

                            viewModel.updateToNextDeliveryStatus(
                                order,
                                connectivityCallback,
                                initCallback
                            )
                        }

                    }
                    "PRINTING_ACTION" -> {
                        with(fragment) {
                            // Set before the request, so printRequested is already true when the
                            // detailed order comes back.
                            printRequested = true

                            viewModel.getDetailedOrder(order.id)
                        }
                    }
                }
            }
            is PreparingOrdersFragment -> {
                // Preparing orders advance through READY_ACTION rather than PREPARING_ACTION and
                // use code 8 in place of 7; otherwise the request mirrors the new-orders branch.
                when (actionType) {
                    "READY_ACTION" -> {
                        with(fragment) {
                            val connectivityCallback =
                                ConnectivityCallbackRunner(8, this, order)

                            val initCallback =
                                ActionNotSupportedCallback(this, 8)

                            viewModel.updateToNextDeliveryStatus(
                                order,
                                connectivityCallback,
                                initCallback
                            )
                        }

                    }
                    "PRINTING_ACTION" -> {
                        with(fragment) {
                            printRequested = true

                            viewModel.getDetailedOrder(order.id)
                        }
                    }
                }
            }
            is ReadyOrdersFragment -> {
                when (actionType) {
                    "PRINTING_ACTION" -> {
                        with(fragment) {
                            printRequested = true

                            viewModel.getDetailedOrder(order.id)
                        }
                    }
                }
            }
            is ScheduledOrderFragment -> {
                when (actionType) {
                    "PRINTING_ACTION" -> {
                        with(fragment) {
                            printRequested = true

                            viewModel.getDetailedOrder(order.id)
                        }
                    }
                }
            }
        }
    }
}
