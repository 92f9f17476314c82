/*
 * Parcelable wrapper holding an order's delivery address as one nullable string.
 */
package get.dukan.store.app.domain.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDeliveryAddress(val address: String?) : Parcelable
