/*
 * One side of a PriceItem: its OrderLineColor, OrderLineStyle and string value.
 */
package get.dukan.store.app.domain.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceItemLineSide(
    val color: OrderLineColor,
    val style: OrderLineStyle,
    val value: String
) : Parcelable
