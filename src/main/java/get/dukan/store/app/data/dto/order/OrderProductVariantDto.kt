/*
 * Holds a product variant with its chosen options, as Gson reads it from JSON, linking
 * OrderProductDto to OrderProductOptionDto in the conversion chain.
 */
package get.dukan.store.app.data.dto.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import get.dukan.store.app.domain.model.order.OrderProductVariant
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderProductVariantDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("sku")
    val sku: String?,
    @SerializedName("options")
    val options: List<OrderProductOptionDto>,
) : Parcelable {
    /**
     * Options keep their list order, an empty list maps to an empty list, and a null sku stays
     * null.
     */
    fun toOrderProductVariant(): OrderProductVariant = OrderProductVariant(
        id = id,
        name = name,
        sku = sku,
        options = options.map { option -> option.toOrderProductOption() }
    )
}
