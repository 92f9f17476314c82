/*
 * Gives the dashboard code the names it uses for metric values, binding views, navigation and the
 * error dialog. Each one is a getter or function that forwards straight to a member declared under
 * another name, so renaming either side means changing only its forwarding line here. Two forwards
 * do more than rename. setOrdersCount passes a page's size to evaluateLastPage. showDialog maps
 * the dashboard's argument names onto the declared named parameters, with isError passed as
 * cancelable.
 */
package get.dukan.store.app.presentation.view.order.dashboard

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import androidx.navigation.NavDirections
import com.dallevik.core.component.InfiniteScrollingRecyclerView
import com.dallevik.core.util.DialogBuilder
import get.dukan.store.app.databinding.FragmentDashboardBinding
import get.dukan.store.app.domain.model.order.OrderMetric

/* The names the dashboard code uses for members declared under other names. */

/** The metrics as the screen names them: cash collected and the completed, cancelled, pending counts. */
val OrderMetric.totalSales: String? get() = totalCash
val OrderMetric.completedDeliveries: String get() = totalCompleted
val OrderMetric.cancelledDeliveries: String get() = totalCancelled
val OrderMetric.pendingOrders: String get() = totalPending

/** The metric fields, the date range and the order list of the dashboard. */
val FragmentDashboardBinding.totalCashTextView: TextView get() = totalSalesTextView
val FragmentDashboardBinding.completedTextView: TextView get() = totalCompletedDeliveriesTextView
val FragmentDashboardBinding.cancelledTextView: TextView get() = totalCancelledDeliveriesTextView
val FragmentDashboardBinding.pendingTextView: TextView get() = pendingOrdersTextView
val FragmentDashboardBinding.dateRangeTextView: TextView get() = metricDateRangeTextView
/**
 * ordersCountView is the order list itself, not a counter; the dashboard reports each arrived
 * page's size to it through setOrdersCount below.
 */
val FragmentDashboardBinding.ordersCountView: InfiniteScrollingRecyclerView get() = ordersRecyclerView

/** A page of [count] orders arrived: a short page is the last one. */
fun InfiniteScrollingRecyclerView.setOrdersCount(count: Int) = evaluateLastPage(count)

/** Opens the details of order [orderId]. */
fun OrdersDashboardFragmentDirections.Companion.actionOrderDashBoardFragmentToOrderDetailsFragment(
    orderId: Int
): NavDirections = OrdersDashboardFragmentDirections.ActionOrderDashBoardFragmentToOrderDetailsFragment(orderId)

/** The error dialog under the names the dashboard uses; OK runs [listener]. */
fun DialogBuilder.showDialog(
    context: Context,
    isError: Boolean,
    description: String?,
    listener: () -> Unit,
): Dialog = showDialog(context, cancelable = isError, message = description, onOkClick = listener)!!
