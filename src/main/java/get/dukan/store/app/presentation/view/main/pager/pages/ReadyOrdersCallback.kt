/*
 * Handles untyped results for the ready-orders page: index 0 carries a page of orders, and any
 * other index one order whose details are opened through the view model.
 */
package get.dukan.store.app.presentation.view.main.pager.pages

import android.view.View
import get.dukan.store.app.domain.model.order.ActiveOrder

class ReadyOrdersCallback(
    private val fragment: ReadyOrdersFragment,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(data : Any?) {
        when (index) {
            0 -> {
                val orders = data as List<ActiveOrder>

                val binding = fragment.binding
                // The page size is passed to the list before any branch, so it is reported even
                // when the empty state is shown.
                with(binding.ordersRecyclerView) {
                    evaluateLastPage(orders.size)
                }

                when {
                    orders.isEmpty() && fragment.viewModel.readyOrdersPageNumber == 1 -> {
                        fragment.showEmptyState()
                    }
                    else -> {
                        // Clearing happens only in this non-empty branch, so refreshRequested
                        // stays set if a refreshed first page comes back empty.
                        if (fragment.refreshRequested) {
                            fragment.adapter?.clearOrders()

                            fragment.refreshRequested = false
                        }

                        with(binding) {
                            ordersRecyclerView.visibility = View.VISIBLE

                            emptyStoresLayout.rootLayout.visibility = View.GONE
                        }

                        fragment.adapter?.addOrders(orders)
                    }
                }

            }
            else -> {
                val selectedOrder = data as ActiveOrder

                fragment.viewModel.openOrderDetails(selectedOrder.id)
            }
        }
    }
}
