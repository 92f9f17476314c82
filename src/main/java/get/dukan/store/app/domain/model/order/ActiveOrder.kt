package get.dukan.store.app.domain.model.order

import android.os.Parcelable
import com.dallevik.core.util.order.OrderStatus
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in a Bundle; actions may be null, so callers must handle absent
 * flags.
 */
@Parcelize
data class ActiveOrder(
    val id: Int,
    val info: ActiveOrderInfo,
    val customer: ActiveOrderCustomer,
    val payment: ActiveOrderPayment,
    val actions: Actions?
) : Parcelable {
    // Status code 100 marks an order for now.
    fun isNow() = OrderStatus.NEW.code == info.status

    // Status code 90 marks a scheduled order.
    fun isScheduled() = OrderStatus.SCHEDULED.code == info.status
}
