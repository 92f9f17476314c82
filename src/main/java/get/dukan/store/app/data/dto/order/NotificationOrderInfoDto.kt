/*
 * Carries a notification's booking type and status pair from JSON and maps them into the domain
 * NotificationOrderInfo, converting only the booking type.
 */
package get.dukan.store.app.data.dto.order

import android.os.Parcelable
import com.dallevik.core.enum_.OrderBookingType
import com.google.gson.annotations.SerializedName
import get.dukan.store.app.domain.model.order.NotificationOrderInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationOrderInfoDto(
    @SerializedName("booking_type")
    val bookingType: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("previous_status")
    val previousStatus: Int,
) : Parcelable {
    /**
     * bookingType text goes through OrderBookingType.fromValue; status and previousStatus ints
     * pass through unchanged.
     */
    fun toNotificationOrderInfo(): NotificationOrderInfo {
        return NotificationOrderInfo(
            bookingType = OrderBookingType.fromValue(type = bookingType),
            status = status,
            previousStatus = previousStatus
        )
    }
}
