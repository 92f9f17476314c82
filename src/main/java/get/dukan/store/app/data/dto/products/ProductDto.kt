/*
 * Holds a product as Gson reads it and converts it to the domain Product. The status string
 * becomes an enum, and the nested snooze is converted by SnoozeDto's own mapper.
 */
package get.dukan.store.app.data.dto.products

import com.dallevik.core.enum_.ActiveStatus
import com.google.gson.annotations.SerializedName

import get.dukan.store.app.domain.model.products.Product

/**
 * Only subCategoryId and imageUrl are nullable, and they pass through unchanged.
 */
data class ProductDto(
    @SerializedName("id")
    val id : Int,
    @SerializedName("name")
    val name : String,
    @SerializedName("status")
    val status : String,
    @SerializedName("snooze")
    val snooze : SnoozeDto,
    @SerializedName("category_id")
    val categoryId : Int,
    @SerializedName("sub_category_id")
    val subCategoryId : Int?,
    @SerializedName("image")
    val imageUrl : String?,
    @SerializedName("price")
    val price: String,
    @SerializedName("price_after_discount")
    val priceAfterDiscount: String,
    @SerializedName("menu_product_is_active")
    val menuProductIsActive: Boolean,
    @SerializedName("vendor_product_is_active")
    val vendorProductIsActive: Boolean,
) {
    /**
     * The status text is compared with each ActiveStatus value, and any string that matches none
     * falls back to INACTIVE instead of failing. The price strings are copied as they are, without
     * parsing.
     */
    fun toProduct() =
        Product(
            id = id,
            translatedName = name,
            status = ActiveStatus.values().firstOrNull { it.value == status } ?: ActiveStatus.INACTIVE,
            snooze = snooze.toSnooze(),
            categoryId = categoryId,
            subCategoryId = subCategoryId,
            imageUrl = imageUrl,
            price = price,
            priceAfterDiscount = priceAfterDiscount,
            menuProductIsActive = menuProductIsActive,
            vendorProductIsActive = vendorProductIsActive
        )
}
