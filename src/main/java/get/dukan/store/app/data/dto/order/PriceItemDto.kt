/*
 * Parcelable model that Gson fills from a price row with left and right sides and that maps into
 * the domain PriceItem.
 */
package get.dukan.store.app.data.dto.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import get.dukan.store.app.domain.model.order.PriceItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceItemDto(
    @SerializedName("left") val left: PriceItemLineSideDto,
    @SerializedName("right") val right: PriceItemLineSideDto
) : Parcelable {

    /**
     * Each side converts on its own through toPriceItemLineSide.
     */
    fun toPriceItem() = PriceItem(
        left = left.toPriceItemLineSide(),
        right = right.toPriceItemLineSide()
    )

}
