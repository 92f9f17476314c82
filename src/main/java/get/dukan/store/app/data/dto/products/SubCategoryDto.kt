/*
 * Holds a sub-category's id and name and maps them one-to-one into the domain SubCategory.
 * CategoryDto calls this mapper for each nested entry.
 */
package get.dukan.store.app.data.dto.products

import com.google.gson.annotations.SerializedName

import get.dukan.store.app.domain.model.products.SubCategory

data class SubCategoryDto(
    @SerializedName("id")
    val id : Int,
    @SerializedName("name")
    val name : String,
) {
    fun toSubCategory() = SubCategory(id = id, name = name)
}
