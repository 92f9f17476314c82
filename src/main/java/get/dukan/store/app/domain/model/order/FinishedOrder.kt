/*
 * Holds a finished order as a parcelable value with required info and payment, so the scheduled
 * check compares the status without null handling.
 */
package get.dukan.store.app.domain.model.order

import android.os.Parcelable
import com.dallevik.core.util.order.OrderStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class FinishedOrder(
    val id: Int,
    val info: FinishedOrderInfo,
    val payment: FinishedOrderPayment,
    val actions: Actions?,
) : Parcelable {

    // Status id 90 marks a scheduled order
    fun isScheduled(): Boolean {
        return OrderStatus.SCHEDULED.code == info.status
    }
}
