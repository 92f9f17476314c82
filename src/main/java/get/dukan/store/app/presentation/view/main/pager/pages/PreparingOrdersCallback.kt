/*
 * Handles untyped results for the preparing-orders page, where index 0 carries one tapped order to
 * open and any other index a page of orders, the reverse of the new and ready callbacks. A page
 * result either shows the empty state or extends the adapter's rows, replacing them once after a
 * refresh.
 */
package get.dukan.store.app.presentation.view.main.pager.pages

import android.view.View
import get.dukan.store.app.domain.model.order.ActiveOrder

class PreparingOrdersCallback(
    private val fragment: PreparingOrdersFragment,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(data : Any?) {
        when (index) {
            0 -> {
                val selectedOrder = data as ActiveOrder

                fragment.viewModel.openOrderDetails(selectedOrder.id)
            }
            else -> {
                val orders = data as List<ActiveOrder>

                val binding = fragment.binding
                with(binding.ordersRecyclerView) {
                    evaluateLastPage(orders.size)
                }

                when {
                    orders.isEmpty() && fragment.viewModel.inProgressOrdersPageNumber == 1 -> {
                        fragment.showEmptyState()
                    }
                    else -> {
                        // A pending refresh empties the adapter before the first non-empty page is
                        // added, so refreshed rows do not follow stale ones; resetting the flag
                        // lets later pages append.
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
        }
    }
}
