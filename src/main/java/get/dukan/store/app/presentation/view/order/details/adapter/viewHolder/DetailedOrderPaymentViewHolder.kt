/*
 * Shows the amount to collect for an order and how it is paid: a cash icon with cash-on-delivery
 * text when isPaidInCash holds, and a card icon with prepaid text otherwise. The collected group
 * is hidden and the total is shown on every bind.
 */
package get.dukan.store.app.presentation.view.order.details.adapter.viewHolder

import android.view.View
import com.afollestad.sectionedrecyclerview.SectionedViewHolder
import get.cari.store.app.R
import get.dukan.store.app.databinding.ItemDetailedOrderPaymentToCollectBinding
import get.dukan.store.app.domain.model.order.DetailedOrder
import get.dukan.store.app.presentation.util.ISectionViewHolder
import get.dukan.store.app.presentation.view.order.details.isPaidInCash

internal class DetailedOrderPaymentViewHolder(val binding: ItemDetailedOrderPaymentToCollectBinding) : SectionedViewHolder(binding.root),
    ISectionViewHolder<DetailedOrder> {
    override fun bind(position: Int, order: Any) {
        order as DetailedOrder

        val collectedFromTextView = binding.collectedFromTextView
        val orderPaymentStatusIcon = binding.orderPaymentStatusIcon
        val paymentPaidByLabelTextView = binding.paymentMethodContainerLayout
        val collectedViewGroup = binding.collectedViewGroup
        collectedViewGroup.visibility = View.GONE
        val totalAmountTextViewTextView = binding.totalToPayTextView
        totalAmountTextViewTextView.visibility = View.VISIBLE
        val cashCollected = order.isPaidInCash

        if (cashCollected){
            orderPaymentStatusIcon.setImageResource(R.drawable.ic_cash_payment)
            collectedFromTextView.text = binding.root.context.getString(R.string.cash_on_delivery)
        }else{
            orderPaymentStatusIcon.setImageResource(R.drawable.ic_card_payment)
            collectedFromTextView.text = binding.root.context.getString(R.string.prepaid_by_customer)

        }

        // payableAmount wins, and totalAmount is used only when it is null; with payableAmount
        // null and totalAmount "10.00", the row shows "10.00".
        val price = order.payment?.payableAmount ?: order.payment?.totalAmount
        totalAmountTextViewTextView.text = price



        // Only an explicit false hides the paid-by row; true or null leaves its visibility as it
        // was.
        order.payment?.shouldDisplayPaymentMethod?.let {
            if (!it){
                paymentPaidByLabelTextView.visibility = View.GONE
            }
        }

    }

}
