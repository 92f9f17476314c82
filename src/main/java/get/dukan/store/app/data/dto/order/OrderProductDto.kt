/*
 * Holds one ordered product as Gson reads it from JSON and maps it to the domain OrderProduct,
 * copying the scalar fields one to one.
 */
package get.dukan.store.app.data.dto.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import get.dukan.store.app.domain.model.order.OrderProduct
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderProductDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("unit_price")
    val unitPrice: Double,
    @SerializedName("special_request")
    val specialRequest: String,
    @SerializedName("image")
    val image: String?,
    @SerializedName("variant")
    val variant: OrderProductVariantDto,
) : Parcelable {
    /**
     * Only the variant needs its own conversion, delegated to OrderProductVariantDto, which in
     * turn converts each of its options, so this single call converts the product's whole nested
     * tree.
     */
    fun toOrderProduct(): OrderProduct = OrderProduct(
        id = id,
        name = name,
        quantity = quantity,
        unitPrice = unitPrice,
        specialRequest = specialRequest,
        image = image,
        variant = variant.toOrderProductVariant(),
    )
}
