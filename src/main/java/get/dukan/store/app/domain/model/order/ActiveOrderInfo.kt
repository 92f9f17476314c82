/*
 * Parcelable order details; ActiveOrder compares status with OrderStatus codes, and newAt is the
 * only date that may be null.
 */
package get.dukan.store.app.domain.model.order

import android.os.Parcelable
import com.dallevik.core.enum_.OrderBookingType
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class ActiveOrderInfo(
    val code: String,
    val bookingType: OrderBookingType,
    val pickupTime: Date,
    val newAt: Date?,
    val timezone: String,
    val status: Int,
    val deliveryStatus: Int
) : Parcelable
