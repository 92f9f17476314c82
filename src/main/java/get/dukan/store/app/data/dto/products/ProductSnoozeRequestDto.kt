/*
 * Request body that Gson serializes to snooze products for a number of minutes within a category
 * and an optional sub-category.
 */
package get.dukan.store.app.data.dto.products

import com.google.gson.annotations.SerializedName

data class ProductSnoozeRequestDto(
    @SerializedName("number_of_minutes")
    val numberOfMinutes : Int,
    @SerializedName("category_id")
    val categoryId : Int,
    @SerializedName("sub_category_id")
    val subCategoryId : Int?
)
