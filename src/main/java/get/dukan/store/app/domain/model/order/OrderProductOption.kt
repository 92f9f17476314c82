/*
 * Parcelable option of an ordered product; OrderProduct.totalPrice adds unitPrice times quantity
 * to each unit.
 */
package get.dukan.store.app.domain.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderProductOption(
    val id: String,
    val name: String,
    val quantity: Int,
    val unitPrice: Double
) : Parcelable
