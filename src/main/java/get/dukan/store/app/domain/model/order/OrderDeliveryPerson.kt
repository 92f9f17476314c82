/*
 * Parcelable delivery person details; every field, including id and rating, may be null.
 */
package get.dukan.store.app.domain.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDeliveryPerson(
  val id: Int?,
  val name: String?,
  val image: String?,
  val contactNumber: String?,
  val rating: Double?,
) : Parcelable
