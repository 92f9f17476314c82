/*
 * Parcelable customer record for an order; only id cannot be null.
 */
package get.dukan.store.app.domain.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderCustomer(
  val id: Int,
  val name: String?,
  val contactNumber: String?,
) : Parcelable
