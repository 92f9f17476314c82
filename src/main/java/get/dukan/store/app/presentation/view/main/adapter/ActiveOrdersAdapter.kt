/*
 * Shows a list of active orders as cards in a RecyclerView and routes taps on each card to
 * listener objects. The adapter owns a mutable list that callers fill through clearOrders and
 * addOrders, and getItemCount and onBindViewHolder read from that list. onCreateViewHolder
 * inflates the card and builds its binding by finding each child view by id, and it throws if any
 * of them is absent. onBindViewHolder then fills in the text, decides which parts of the card are
 * visible, and attaches a fresh click listener to the card and to each of its action areas.
 */
package get.dukan.store.app.presentation.view.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.dallevik.core.util.formatDate
import com.dallevik.core.util.order.OrderStatus
import get.cari.store.app.R
import get.dukan.store.app.databinding.ItemOrderBinding
import get.dukan.store.app.domain.model.order.ActiveOrder
import get.dukan.store.app.presentation.view.main.isScheduled

class ActiveOrdersAdapter(
    @JvmField val onOrderClick: (ActiveOrder) -> Unit,
    @JvmField val onActionClick: (ActiveOrder, Int, String) -> Unit,
) : RecyclerView.Adapter<ActiveOrdersAdapter.OrderViewHolder>() {

    /**
     * The backing list for the adapter. Positions passed to onBindViewHolder index straight into
     * it, so it must not change without a matching notify call.
     */
    val orders = ArrayList<ActiveOrder>()

    class OrderViewHolder(@JvmField val binding: ItemOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            /** No flags: the listeners read it but change nothing by it. */
            @JvmField
            val DEFAULT_FLAGS = 0
        }
    }

    override fun getItemCount() = orders.size

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val activeOrder = orders[position]
        holder.binding.orderIdTextView.text = activeOrder.info.code
        holder.binding.totalAmountTextView.text =
            activeOrder.payment.totalAmount
        holder.binding.paymentTypeTextView.text =
            activeOrder.payment.displayablePaymentMethod
        // The check is written as == true so that a null actions object counts as false, and the
        // customer row is then hidden.
        holder.binding.customerNameLayout.visibility =
            if (activeOrder.actions?.canShowCustomerDetails == true) View.VISIBLE else View.GONE
        holder.binding.customerNameTextView.text = activeOrder.customer.name
        // For a scheduled order, the pickup time is passed through formatDate with the order's own
        // timezone. Otherwise the whole pre-schedule block is removed from the layout.
        if (activeOrder.isScheduled) {
            holder.binding.preScheduleContainerLayout.visibility = View.VISIBLE
            val timeString = activeOrder.info.pickupTime
            holder.binding.deliveryTimeValueTextView.text =
                formatDate(activeOrder.info.timezone, timeString)
        } else {
            holder.binding.preScheduleContainerLayout.visibility = View.GONE
        }
        if (activeOrder.payment.shouldDisplayPaymentMethod) {
            holder.binding.paymentTypeContainerLayout.visibility = View.VISIBLE
        } else {
            // INVISIBLE, unlike GONE, keeps the payment area's space, so the rest of the card
            // stays where it was when no payment method is shown.
            holder.binding.paymentTypeContainerLayout.visibility = View.INVISIBLE
        }
        // Each listener gets the order, the adapter, the holder and its own integer from 0 to 4,
        // one per tapped view. Listeners are recreated on every bind, so a recycled holder never
        // keeps a listener tied to a previous order.
        holder.binding.root.setOnClickListener(OrderActionClickListener(activeOrder, this, holder, 0))
        holder.binding.viewContainerLayout.setOnClickListener(
            OrderActionClickListener(activeOrder, this, holder, 1))
        holder.binding.preparingContainerLayout.setOnClickListener(
            OrderActionClickListener(this, activeOrder, holder, 2))
        holder.binding.readyContainerLayout.setOnClickListener(
            OrderActionClickListener(this, activeOrder, holder, 3))
        holder.binding.printContainerLayout.setOnClickListener(
            OrderActionClickListener(activeOrder, this, holder, 4))
        // Show only the action buttons that fit the order's current status
        when (activeOrder.info.status) {
            // Example: a NEW order shows print, view and preparing. PREPARING swaps preparing for
            // ready. READY keeps only view and ready-for-pickup. DISPATCHED keeps only view and
            // delivery.
            OrderStatus.SCHEDULED.code -> {
                holder.binding.preparingContainerLayout.visibility = View.GONE
                holder.binding.readyContainerLayout.visibility = View.GONE
                holder.binding.deliveryContainerLayout.visibility = View.GONE
                holder.binding.readyForPickupContainerLayout.visibility = View.GONE
            }
            OrderStatus.NEW.code -> {
                holder.binding.printContainerLayout.visibility = View.VISIBLE
                holder.binding.viewContainerLayout.visibility = View.VISIBLE
                holder.binding.preparingContainerLayout.visibility = View.VISIBLE
                holder.binding.readyContainerLayout.visibility = View.GONE
                holder.binding.deliveryContainerLayout.visibility = View.GONE
                holder.binding.readyForPickupContainerLayout.visibility = View.GONE
            }
            OrderStatus.PREPARING.code -> {
                holder.binding.printContainerLayout.visibility = View.VISIBLE
                holder.binding.viewContainerLayout.visibility = View.VISIBLE
                holder.binding.preparingContainerLayout.visibility = View.GONE
                holder.binding.readyContainerLayout.visibility = View.VISIBLE
                holder.binding.deliveryContainerLayout.visibility = View.GONE
                holder.binding.readyForPickupContainerLayout.visibility = View.GONE
            }
            OrderStatus.READY.code -> {
                holder.binding.preparingContainerLayout.visibility = View.GONE
                holder.binding.readyContainerLayout.visibility = View.GONE
                holder.binding.printContainerLayout.visibility = View.GONE
                holder.binding.viewContainerLayout.visibility = View.VISIBLE
                holder.binding.readyForPickupContainerLayout.visibility = View.VISIBLE
                holder.binding.deliveryContainerLayout.visibility = View.GONE
            }
            OrderStatus.DISPATCHED.code -> {
                holder.binding.readyContainerLayout.visibility = View.GONE
                holder.binding.preparingContainerLayout.visibility = View.GONE
                holder.binding.printContainerLayout.visibility = View.GONE
                holder.binding.viewContainerLayout.visibility = View.VISIBLE
                holder.binding.readyForPickupContainerLayout.visibility = View.GONE
                holder.binding.deliveryContainerLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order, parent, false)
        // Look up every required child view; the id of the first missing one is reported
        var missingId = R.id.action_container_layout
        run {
            // Some ids, such as this one, are checked only for presence and are not passed into
            // the binding. The binding receives the root and fourteen children.
            if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.action_container_layout) == null) return@run
            missingId = R.id.customer_name_layout
            val customerNameLayout =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.customer_name_layout) ?: return@run
            missingId = R.id.customer_name_text_view
            val customerNameTextView =
                ViewBindings.findChildViewById<TextView>(view, R.id.customer_name_text_view) ?: return@run
            missingId = R.id.delivery_container_layout
            val deliveryContainerLayout =
                ViewBindings.findChildViewById<RelativeLayout>(view, R.id.delivery_container_layout) ?: return@run
            missingId = R.id.delivery_time_value_text_view
            val deliveryTimeValueTextView =
                ViewBindings.findChildViewById<TextView>(view, R.id.delivery_time_value_text_view) ?: return@run
            missingId = R.id.linearLayout2
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.linearLayout2) == null) return@run
            missingId = R.id.order_id_text_view
            val orderIdTextView =
                ViewBindings.findChildViewById<TextView>(view, R.id.order_id_text_view) ?: return@run
            missingId = R.id.payment_type_container_layout
            val paymentTypeContainerLayout =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.payment_type_container_layout) ?: return@run
            missingId = R.id.payment_type_text_view
            val paymentTypeTextView =
                ViewBindings.findChildViewById<TextView>(view, R.id.payment_type_text_view) ?: return@run
            missingId = R.id.pre_schedule_container_layout
            val preScheduleContainerLayout =
                ViewBindings.findChildViewById<RelativeLayout>(view, R.id.pre_schedule_container_layout) ?: return@run
            missingId = R.id.preparing_container_layout
            val preparingContainerLayout =
                ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.preparing_container_layout) ?: return@run
            missingId = R.id.preparing_image_view
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.preparing_image_view) == null) return@run
            missingId = R.id.preparing_text_view
            if (ViewBindings.findChildViewById<TextView>(view, R.id.preparing_text_view) == null) return@run
            missingId = R.id.print_container_layout
            val printContainerLayout =
                ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.print_container_layout) ?: return@run
            missingId = R.id.print_image_view
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.print_image_view) == null) return@run
            missingId = R.id.ready_container_layout
            val readyContainerLayout =
                ViewBindings.findChildViewById<RelativeLayout>(view, R.id.ready_container_layout) ?: return@run
            missingId = R.id.ready_for_pickup_container_layout
            val readyForPickupContainerLayout =
                ViewBindings.findChildViewById<RelativeLayout>(view, R.id.ready_for_pickup_container_layout)
                    ?: return@run
            missingId = R.id.total_amount_container
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.total_amount_container) == null) return@run
            missingId = R.id.total_amount_text_view
            val totalAmountTextView =
                ViewBindings.findChildViewById<TextView>(view, R.id.total_amount_text_view) ?: return@run
            missingId = R.id.view_container_layout
            val viewContainerLayout =
                ViewBindings.findChildViewById<RelativeLayout>(view, R.id.view_container_layout) ?: return@run
            // The root is cast to CardView, so the item_order layout must have a CardView as its
            // root element.
            val binding = ItemOrderBinding(
                view as CardView,
                customerNameLayout, customerNameTextView, deliveryContainerLayout, deliveryTimeValueTextView,
                orderIdTextView, paymentTypeContainerLayout, paymentTypeTextView, preScheduleContainerLayout,
                preparingContainerLayout, printContainerLayout, readyContainerLayout,
                readyForPickupContainerLayout, totalAmountTextView, viewContainerLayout,
            )
            // A successful build returns from onCreateViewHolder right here, inside run. Any code
            // after the block therefore runs only when some lookup came back null.
            return OrderViewHolder(binding)
        }
        // getResourceName gives the full resource name of the missing id, for example the customer
        // name text view, which then appears in the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Clearing does not notify the RecyclerView. The list is redrawn only when addOrders runs
     * afterward, so the usual order is clearOrders followed by addOrders.
     */
    fun clearOrders() {
        orders.clear()
    }

    fun addOrders(orders: List<ActiveOrder>) {
        // New orders are appended without any check for duplicates. notifyDataSetChanged then
        // rebinds every visible row, including the ones already shown.
        this.orders.addAll(orders)
        notifyDataSetChanged()
    }
}
