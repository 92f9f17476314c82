/*
 * Parcelable model that Gson fills from one side of a price row, holding its color, style and
 * text.
 */
package get.dukan.store.app.data.dto.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import get.dukan.store.app.domain.model.order.PriceItemLineSide
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceItemLineSideDto(
    @SerializedName("color") val color: OrderLineColorDto,
    @SerializedName("style") val style: OrderLineStyleDto,
    @SerializedName("value") val value: String
) : Parcelable {

    /**
     * Color and style go through their own DTO converters, and the value string passes through
     * unchanged.
     */
    fun toPriceItemLineSide() = PriceItemLineSide(
        color = color.toOrderLineColor(),
        style = style.toOrderLineStyle(),
        value = value
    )

}
