/*
 * Immutable Parcelable record of an order product variant: id, name, nullable sku and option list.
 */
package get.dukan.store.app.domain.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderProductVariant(
    val id: String,
    val name: String,
    val sku: String?,
    val options: List<OrderProductOption>
) : Parcelable
