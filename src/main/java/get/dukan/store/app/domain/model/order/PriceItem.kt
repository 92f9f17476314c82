/*
 * Pairs two PriceItemLineSide values, left and right, into one Parcelable price line.
 */
package get.dukan.store.app.domain.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceItem(
    val left: PriceItemLineSide,
    val right: PriceItemLineSide
) : Parcelable
