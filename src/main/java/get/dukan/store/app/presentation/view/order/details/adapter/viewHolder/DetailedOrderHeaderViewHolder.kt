/*
 * Fills the header row of an order's detail list from a DetailedOrder: order code, received and
 * pickup times in the store's timezone, order type, scheduled state, status label, and a contact
 * block. The contact block shows the driver once the order is dispatched and the customer
 * otherwise. bind stores the chosen phone number in contactNumber, and the call button's listener
 * reads that field only when clicked. Many views are changed on only some branches, so on a reused
 * holder any view that a branch leaves untouched keeps the state from the order bound before.
 */
package get.dukan.store.app.presentation.view.order.details.adapter.viewHolder

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.afollestad.sectionedrecyclerview.SectionedViewHolder
import com.dallevik.core.enum_.OrderType
import com.dallevik.core.util.formatDate
import com.dallevik.core.util.order.OrderStatus
import com.dallevik.core.util.order.OrderStatusHelper
import get.cari.store.app.R
import get.dukan.store.app.databinding.ItemDetailedOrderHeaderBinding
import get.dukan.store.app.domain.model.order.DetailedOrder
import get.dukan.store.app.presentation.util.ISectionViewHolder
import get.dukan.store.app.presentation.view.new_order.isScheduled

internal class DetailedOrderHeaderViewHolder(val binding: ItemDetailedOrderHeaderBinding,val context: Context) : SectionedViewHolder(binding.root),
    ISectionViewHolder<DetailedOrder> {

    /**
     * Starts empty and is overwritten only when the current driver or customer number is non-null,
     * so otherwise it keeps the number from an earlier bind.
     */
    var contactNumber: String = ""

    override fun bind(position: Int, item: Any) {
        // The cast throws ClassCastException for anything but a DetailedOrder; position is not
        // used in this row.
        item as DetailedOrder
        val orderIdTextView = binding.orderIdTextView
        val orderReceivedAtTextView = binding.orderReceivedAtTextView
        val orderScheduledForTextView = binding.orderScheduledForTextView
        val customerLabel = binding.customerLabel
        val customerNameTextView = binding.customerNameTextView
        val customerThumbnail = binding.customerThumbnail
        val customerDetailsContainer = binding.customerDetailsContainer
        val scheduledTextView = binding.preScheduleContainerLayout
        val orderTypeContainer = binding.orderTypeContainer
        val orderTypeTextView = binding.orderTypeTextView
        val deliveryModeTextView = binding.deliveryModeTextView
        val customerAddressTextView = binding.customerAddressTextView
        val bookingDetailsTextView = binding.bookingDetailsTextView
        val totalAmountTextView = binding.totalAmountTextView
        val paymentWithTextView = binding.paymentWithTextView
        val callButton = binding.callButton
        val root = binding.root
        val divider1 = binding.deliveryModeTitleContainer
        val divider2 = binding.customerNoteContainerLayout

        orderIdTextView.text = item.info?.code


        // Both times are written only when present; a null time leaves the text view with its
        // previous text.
        item.info?.newAt?.let { orderReceivedAtTextView.text = formatDate( item.store?.timezone, it) }


            item.info?.pickupTime?.let { orderScheduledForTextView.text =
                formatDate(
                    item.store?.timezone, it
                )
            }


        // The flag is nullable: true shows the type, false hides the container, and null leaves
        // visibility unchanged. A type other than the three listed keeps the previous text.
        when (item.actions?.canShowOrderType){
            true->{
                orderTypeContainer.visibility = View.VISIBLE
                 when(item.info?.type){
                    OrderType.REGULAR -> orderTypeTextView.text = context.getString(R.string.single_order_type_string)
                    OrderType.GROUP -> orderTypeTextView.text = context.getString(R.string.group_order_type_string)
                    OrderType.TENDER_CORRECTION -> orderTypeTextView.text = context.getString(R.string.correction_order_type_string)
                    else -> {}
                }
            }
            false-> orderTypeContainer.visibility = View.GONE
            else -> {}
        }

        // Scheduled orders show the pre-schedule container in place of the received time, and the
        // two are always toggled as a pair.
        if (item.isScheduled){
            scheduledTextView.visibility = View.VISIBLE
            orderReceivedAtTextView.visibility = View.GONE
        }else{
            scheduledTextView.visibility = View.GONE
            orderReceivedAtTextView.visibility = View.VISIBLE
        }

        // Contact, address, payment and notes are bound only when statusId is non-null; with a
        // null status all of them keep earlier values.
        item.info?.statusId?.let {orderStatus->
            when(orderStatus){
                // For a dispatched order the contact block is shown even when
                // canShowCustomerDetails is false, because it then holds the driver.
                OrderStatus.DISPATCHED.code -> {

                    customerDetailsContainer.visibility = View.VISIBLE
                    customerThumbnail.setImageResource(R.drawable.ic_ready_order_tab)
                    customerNameTextView.text = item.deliveryPerson?.name
                    customerLabel.text = root.context.getString(R.string.driver)
                    item.deliveryPerson?.contactNumber?.let { contactNumber = it }
                    // The button depends only on null, so an empty number string still shows it.
                    callButton.visibility = if (item.deliveryPerson?.contactNumber != null) View.VISIBLE else View.GONE
                }else -> {
                    // Only an exact true shows the block; null counts as hidden. The name falls
                    // back to the customer id as text, so an order with no name and id 42 shows
                    // "42".
                    customerDetailsContainer.visibility = if (item.actions?.canShowCustomerDetails == true) View.VISIBLE else View.GONE
                    customerThumbnail.setImageResource(R.drawable.ic_customer_icon)
                    customerNameTextView.text = item.customer?.name ?: item.customer?.id?.toString()
                    customerLabel.text = root.context.getString(R.string.customer)
                    item.customer?.contactNumber?.let { contactNumber = it }
                    callButton.visibility = if (item.customer?.contactNumber != null) View.VISIBLE else View.GONE
                }
            }

            customerAddressTextView.text = item.deliveryAddress?.address
            paymentWithTextView.text = item.payment?.displayablePaymentMethod
            totalAmountTextView.text = item.payment?.totalAmount


            // The notes container is only ever made visible here, never hidden.
            if (!item.info?.additionalInfo.isNullOrBlank()){
                bookingDetailsTextView.text = item.info?.additionalInfo
                divider2.visibility = View.VISIBLE
            }


            // Only an explicit false hides the payment method group; true or null leaves its
            // visibility as it was.
            item.payment?.shouldDisplayPaymentMethod?.let {
                if (it.not()){
                    binding.paymentMethodViewGroup.visibility = View.GONE
                }
            }
        }

        // Unlike most sections, the delivery mode row and its title container are set on both
        // branches, so this row is reset on every bind.
        if (!item.info?.deliveryMode.isNullOrBlank()){
            deliveryModeTextView.text = item.info?.deliveryMode
            deliveryModeTextView.visibility = View.VISIBLE
            divider1.visibility = View.VISIBLE
        }else{
            deliveryModeTextView.visibility = View.GONE
            divider1.visibility = View.GONE
        }




        // Opens the dialer with the stored contact number
        callButton.setOnClickListener {
            // The listener is replaced on each bind and builds the tel: URI from contactNumber at
            // click time; ACTION_DIAL opens the dialer without placing the call.
            it.context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$contactNumber")))
        }


        // The status label is written only when both the context and statusId are present;
        // statusId is converted with toInt() before the lookup.
        root.context?.let { context->
            item.info?.statusId?.let {
                // The status label text comes from OrderStatusHelper and is written into
                // orderStatusTextView.
                val statusId = it.toInt()
                val displayedStatus = OrderStatusHelper.getStatusText(context, statusId)
                binding.orderStatusTextView.text =  displayedStatus
            }

        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }

}
