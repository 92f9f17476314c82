/*
 * Holds a full order as a parcelable value in which every section may be null; helper checks read
 * the status id and the payment method.
 */
package get.dukan.store.app.domain.model.order

import android.os.Parcelable
import com.dallevik.core.enum_.PaymentTypes
import com.dallevik.core.util.order.OrderStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class DetailedOrder(
    val id: Int,
    val customer: OrderCustomer?,
    val store: OrderStore?,
    val info: OrderInfo?,
    val deliveryPerson: OrderDeliveryPerson?,
    val deliveryAddress: OrderDeliveryAddress?,
    val payment: OrderPayment?,
    val products: List<OrderProduct>?,
    val priceItems: List<PriceItem>?,
    val actions: Actions?,
) : Parcelable {

    // Status id 100 marks an order to be handled now
    fun isNow(): Boolean {
        // A null info or status id falls through to false through the elvis.
        return info?.statusId?.let {
            OrderStatus.NEW.code == it
        } ?: false
    }

    // Status id 90 marks a scheduled order
    fun isScheduled(): Boolean {
        return info?.statusId?.let {
            OrderStatus.SCHEDULED.code == it
        } ?: false
    }

    fun isPaidInCash(): Boolean {
        // A null payment gives null, which never equals CASH, so the result is false.
        return payment?.method == PaymentTypes.CASH
    }
}
