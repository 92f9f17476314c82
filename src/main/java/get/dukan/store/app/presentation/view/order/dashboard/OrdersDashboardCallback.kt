/*
 * Turns dashboard observer values and clicks into fragment updates, choosing by an integer kind:
 * open an order's details, navigate, show an error dialog, fill the metric fields, append orders
 * to the list, or apply a new date range. Every branch reads or writes the fragment's viewModel,
 * binding or adapter. The date-range branch empties the adapter and resets the page before
 * fetching again, so later appends start from an empty list.
 */
package get.dukan.store.app.presentation.view.order.dashboard

import androidx.core.util.Pair
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.dallevik.core.util.DialogBuilder
import com.dallevik.core.util.ErrorBehaviorHelper
import com.dallevik.core.util.formatDisplayDate
import get.dukan.store.app.domain.model.order.FinishedOrder
import get.dukan.store.app.domain.model.order.OrderMetric
import get.dukan.store.app.presentation.util.connectivity.ConnectivityCallbackRunner
import timber.log.Timber
import java.util.Date

/**
 * A single callback type serves every dashboard observer and click. `kind` picks the branch and
 * fixes the type `value` must have, so a mismatched pair throws `ClassCastException`.
 */
class OrdersDashboardCallback(
    private val fragment: OrdersDashboardFragment,
    private val kind: Int
) : ((Any?) -> Unit) {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val order = value as FinishedOrder
                // The details destination is set on navigationEvent rather than navigated to here,
                // so the navigation happens wherever that event is observed.
                fragment.viewModel
                    .navigationEvent
                    .value = OrdersDashboardFragmentDirections
                    .actionOrderDashBoardFragmentToOrderDetailsFragment(order.id)
            }
            1 -> {
                val directions = value as NavDirections
                // Navigation failures are ignored
                try {
                    // findNavController throws when no NavController is attached, and navigate
                    // throws for an unknown destination; the catch below covers both cases.
                    fragment.findNavController()
                        .navigate(directions)
                } catch (e: Exception) {
                }
            }
            2 -> {
                val error = value as Throwable
                // isError is true only for errors that are not connectivity errors. The listener
                // gets the error itself together with request code 9.
                DialogBuilder.showDialog(
                    context = fragment.requireContext(),
                    isError = !ErrorBehaviorHelper.isConnectivityError(error),
                    description = error.message,
                    listener = ConnectivityCallbackRunner(
                        requestCode = 9,
                        data = error,
                        fragment = fragment
                    )
                ).show()
            }
            3 -> {
                val metrics = value as OrderMetric
                fragment.binding.apply {
                    // Only totalCash goes through toString; the other three counts are assigned as
                    // they are.
                    totalCashTextView.text = metrics.totalCash.toString()
                    cancelledTextView.text = metrics.totalCancelled
                    completedTextView.text = metrics.totalCompleted
                    pendingTextView.text = metrics.totalPending
                }
            }
            4 -> {

                // The cast is unchecked because of erasure, so a list of the wrong element type
                // fails only when its items are read later.
                val orders = value as List<FinishedOrder>

                // The count is the size of this batch, not the adapter's total: if the adapter
                // holds 10 orders and 5 arrive, this shows 5 while the list holds 15.
                fragment.binding.ordersCountView
                    .setOrdersCount(orders.size)


                fragment.adapter?.apply {

                    // The batch is appended, not swapped in, and notifyDataSetChanged rebinds
                    // every row. With a null adapter nothing is stored, but the count is still
                    // updated.
                    orders
                        .also { this.orders.addAll(it) }

                    notifyDataSetChanged()

                }
            }
            // Set order date range
            else -> {
                // Both values are epoch milliseconds, as Date(Long) expects; first is the start of
                // the range and second is the end.
                val dates = value as Pair<Long, Long>
                fragment.apply {
                    viewModel.apply {
                        startDate = Date(dates.first)
                        endDate = Date(dates.second)
                    }
                    // startDate was assigned just above, so the label is always written here.
                    viewModel.startDate?.let {
                        binding.dateRangeTextView.text =
                            "${formatDisplayDate(it)} - ${formatDisplayDate(viewModel.endDate)}"
                    }

                    adapter?.apply {
                        val orders = emptyList<FinishedOrder>()
                        // Clearing and then adding an empty list leaves the adapter with no rows
                        // until new orders are appended.
                        this.orders.clear()
                        this.orders.addAll(orders)
                        notifyDataSetChanged()
                    }

                    // page is reset to 1 before fetchFinishedOrders runs, so the new range loads
                    // from its first page.
                    viewModel.fetchVendorStoreMetrics()
                    viewModel.page = 1
                    viewModel.fetchFinishedOrders()
                    // The range is logged at error level.
                    Timber.e("The selected date range is ${dates.first} - ${dates.second}")
                }
            }
        }
    }
}
