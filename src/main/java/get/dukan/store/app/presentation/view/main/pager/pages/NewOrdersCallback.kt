/*
 * Routes untyped results for the new-orders page by the index fixed at construction: index 0
 * treats the data as a page of orders to show or append, and any other index as one order whose
 * details are opened.
 */
package get.dukan.store.app.presentation.view.main.pager.pages

import android.view.View
import get.dukan.store.app.domain.model.order.ActiveOrder

class NewOrdersCallback(
    private val fragment: NewOrdersFragment,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(data : Any?) {
        when (index) {
            0 -> {
                val orders = data as List<ActiveOrder>

                val binding = fragment.binding
                with(binding.ordersRecyclerView) {
                    evaluateLastPage(orders.size)
                }

                when {
                    // An empty result means the empty state only when it answers page 1; an empty
                    // later page falls to the else branch and appends nothing.
                    orders.isEmpty() && fragment.viewModel.pendingOrdersPageNumber == 1 -> {
                        fragment.showEmptyState()
                    }
                    else -> {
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
