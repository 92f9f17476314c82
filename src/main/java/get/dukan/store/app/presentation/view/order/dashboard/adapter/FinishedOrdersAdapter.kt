/*
 * Shows finished orders as RecyclerView rows, each with its code, total amount, a time and
 * localized status text, and passes a row's order to the listener when the row is tapped. The
 * orders list is public and mutable: the dashboard callback appends to it and clears it directly,
 * then calls notifyDataSetChanged itself.
 */
package get.dukan.store.app.presentation.view.order.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dallevik.core.util.formatDate
import com.dallevik.core.util.order.OrderStatusHelper
import get.cari.store.app.R
import get.dukan.store.app.databinding.ItemOrderDashboardBinding
import get.dukan.store.app.domain.model.order.FinishedOrder
import get.dukan.store.app.presentation.view.order.dashboard.OrdersDashboardCallback

class FinishedOrdersAdapter(
    val orders: ArrayList<FinishedOrder>,
    @JvmField val listener: (FinishedOrder) -> Unit
) : RecyclerView.Adapter<FinishedOrdersAdapter.FinishedOrdersViewHolder>() {

    override fun getItemCount(): Int {
        return orders.size
    }

    override fun onBindViewHolder(holder: FinishedOrdersViewHolder, position: Int) {
        val order = orders[position]
        holder.binding.orderIdTextView.text = order.info.code
        holder.binding.totalAmountTextView.text = order.payment.totalAmount
        // A scheduled order shows its pickupTime. Otherwise newAt is shown when set, and
        // pickupTime when it is not; for example, an unscheduled order with a null newAt still
        // shows pickupTime.
        when {
            order.isScheduled -> holder.binding.orderTimeTextView
                .text = formatDate(order.info.timezone, order.info.pickupTime)
            order.info.newAt != null -> holder.binding.orderTimeTextView
                .text = formatDate(order.info.timezone, order.info.newAt)
            else -> holder.binding.orderTimeTextView
                .text = formatDate(order.info.timezone, order.info.pickupTime)
        }

        holder.binding.apply {
            holder.itemView.context?.apply {
                // Status text is resolved through the row's context so it can be localized.
                orderStatusTextView
                    .text = OrderStatusHelper.getStatusText(this, order.info.status)
            }
        }
        // The bound order is passed to the listener, which opens its details.
        holder.itemView.setOnClickListener { listener(order) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinishedOrdersViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_order_dashboard, parent, false)

        val binding = ItemOrderDashboardBinding.bind(view)

        return FinishedOrdersViewHolder(binding)
    }

    inner class FinishedOrdersViewHolder(
        val binding: ItemOrderDashboardBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
