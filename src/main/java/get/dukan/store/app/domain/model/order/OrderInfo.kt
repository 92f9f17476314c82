/*
 * Parcelable order summary in which bookingType is the only non-null field, and the only one
 * canBePrepared reads.
 */
package get.dukan.store.app.domain.model.order

import android.os.Parcelable
import com.dallevik.core.enum_.OrderBookingType
import com.dallevik.core.enum_.OrderType
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class OrderInfo(
  val code: String?,
  val type: OrderType?,
  val bookingType: OrderBookingType,
  val pickupTime: Date?,
  val newAt: Date?,
  val statusId: Int?,
  val previousStatusId: Int?,
  val deliveryStatus: Int?,
  val additionalInfo: String?,
  val deliveryMode: String?,
) : Parcelable {
  /**
   * True only for IMMEDIATE or INSTANT bookings; any other booking type gives false, whatever the
   * status fields hold.
   */
  fun canBePrepared(): Boolean {
    return bookingType == OrderBookingType.IMMEDIATE || bookingType == OrderBookingType.INSTANT
  }
}
