/*
 * Carries an order notification's id and nested info from JSON, and maps both into the domain
 * NotificationOrder.
 */
package get.dukan.store.app.data.dto.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import get.dukan.store.app.domain.model.order.NotificationOrder
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationOrderDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("info")
    val info: NotificationOrderInfoDto
) : Parcelable {
    /**
     * Copies id unchanged; info is converted through toNotificationOrderInfo.
     */
    fun toNotificationOrder(): NotificationOrder {
        return NotificationOrder(
            id = id,
            info = info.toNotificationOrderInfo()
        )
    }
}
