/*
 * Describes an order header that Gson reads from JSON and that can be passed between Android
 * components as a Parcelable. toOrderInfo turns it into the domain OrderInfo. Every field is
 * copied unchanged except two: type is matched against the OrderType constants, and bookingType is
 * resolved through OrderBookingType.fromValue.
 */
package get.dukan.store.app.data.dto.order

import android.os.Parcelable
import com.dallevik.core.enum_.OrderBookingType
import com.dallevik.core.enum_.OrderType
import com.google.gson.annotations.SerializedName
import get.dukan.store.app.domain.model.order.OrderInfo
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class OrderInfoDto(
    @SerializedName("code") val code: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("booking_type") val bookingType: String,
    @SerializedName("pickup_time") val pickupTime: Date?,
    @SerializedName("new_at") val newAt: Date?,
    @SerializedName("status") val statusId: Int?,
    @SerializedName("previous_status") val previousStatusId: Int?,
    @SerializedName("delivery_status") val deliveryStatus: Int?,
    @SerializedName("additional_info") val additionalInfo: String?,
    @SerializedName("delivery_mode") val deliveryMode: String?
): Parcelable {
    fun toOrderInfo(): OrderInfo {
        return OrderInfo(
            code,
            (
                OrderType.values().firstOrNull {
                    // A null type is compared as an empty string. When no OrderType value equals
                    // the incoming string, the Elvis fallback below selects OrderType.SINGLE.
                    it.value == (type ?: "")
                }
            ) ?: OrderType.SINGLE,
            OrderBookingType.fromValue(bookingType),
            pickupTime,
            newAt,
            statusId,
            previousStatusId,
            deliveryStatus,
            additionalInfo,
            deliveryMode
        )
    }
}
