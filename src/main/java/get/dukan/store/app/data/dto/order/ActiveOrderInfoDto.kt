/*
 * Carries an active order's code, booking type, pickup and new timestamps, timezone and integer
 * status codes from JSON. The booking type stays a raw string until toActiveOrderInfo turns it
 * into an ActiveOrderInfo.
 */
package get.dukan.store.app.data.dto.order

import android.os.Parcelable
import com.dallevik.core.enum_.OrderBookingType
import com.google.gson.annotations.SerializedName
import get.dukan.store.app.domain.model.order.ActiveOrderInfo
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class ActiveOrderInfoDto(
    @SerializedName("code")
    val code: String,
    @SerializedName("booking_type")
    val bookingType: String,
    @SerializedName("pickup_time")
    val pickupTime: Date,
    @SerializedName("new_at")
    val newAt: Date?,
    @SerializedName("timezone")
    val timezone: String,
    @SerializedName("status")
    val statusId: Int,
    @SerializedName("delivery_status")
    val deliveryStatus: Int
) : Parcelable {
    /**
     * Only the booking type is translated, through OrderBookingType.fromValue. The dates, the
     * timezone string and both integer status codes pass through unchanged, and a missing new_at
     * stays null.
     */
    fun toActiveOrderInfo() = ActiveOrderInfo(
        code = code,
        bookingType = OrderBookingType.fromValue(bookingType),
        pickupTime = pickupTime,
        newAt = newAt,
        timezone = timezone,
        status = statusId,
        deliveryStatus = deliveryStatus,
    )
}
