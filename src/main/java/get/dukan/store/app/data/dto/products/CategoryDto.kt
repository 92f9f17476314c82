/*
 * Holds a category as Gson reads it and converts it to the domain Category.
 */
package get.dukan.store.app.data.dto.products

import com.google.gson.annotations.SerializedName

import get.dukan.store.app.domain.model.products.Category

data class CategoryDto(
    @SerializedName("id")
    val id : Int,
    @SerializedName("name")
    val name : String,
    @SerializedName("sub_categories")
    val subCategories : List<SubCategoryDto>
) {
    /**
     * Each nested sub-category is mapped in list order, and an empty list stays empty.
     */
    fun toCategory() =
        Category(id = id, name = name, subCategories = subCategories.map { it.toSubCategory() })
}
