/*
 * Request body that Gson serializes to set one product's status text, addressed by its category,
 * optional sub-category and product id.
 */
package get.dukan.store.app.data.dto.products

import com.google.gson.annotations.SerializedName

data class StatusRequestDto(
    @SerializedName("status")
    val status : String,
    @SerializedName("category_id")
    val categoryId : Int,
    @SerializedName("sub_category_id")
    val subCategoryId : Int?,
    @SerializedName("product_id")
    val productId: Int,
)
