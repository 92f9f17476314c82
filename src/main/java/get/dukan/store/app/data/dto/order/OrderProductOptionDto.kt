/*
 * Holds one option chosen within a product variant, as Gson reads it from JSON, and maps it to the
 * domain OrderProductOption.
 */
package get.dukan.store.app.data.dto.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import get.dukan.store.app.domain.model.order.OrderProductOption
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderProductOptionDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("unit_price")
    val unitPrice: Double,
) : Parcelable {
    /**
     * Copies every field unchanged; OrderProductVariantDto calls this once per option when it
     * converts a variant.
     */
    fun toOrderProductOption(): OrderProductOption = OrderProductOption(
        id = id,
        name = name,
        quantity = quantity,
        unitPrice = unitPrice,
    )
}
