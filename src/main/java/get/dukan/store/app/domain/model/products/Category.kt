/*
 * Parcelable product category that carries its own subcategories and a mutable selection flag,
 * which defaults to false.
 */
package get.dukan.store.app.domain.model.products

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    val id: Int,
    val name: String,
    val subCategories: List<SubCategory>,
    var isSelected: Boolean = false
) : Parcelable
