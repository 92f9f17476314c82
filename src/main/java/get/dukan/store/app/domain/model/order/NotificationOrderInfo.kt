/*
 * Carries a notification order's booking type together with its current and previous integer
 * status.
 */
package get.dukan.store.app.domain.model.order

import android.os.Parcelable
import com.dallevik.core.enum_.OrderBookingType
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationOrderInfo(
    val bookingType: OrderBookingType,
    val status: Int,
    val previousStatus: Int,
) : Parcelable
