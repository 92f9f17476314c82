/*
 * Navigation actions out of the categories screen. Each one is a data class that gives its action
 * id and packs its fields into a fresh Bundle under fixed string keys.
 */
package get.dukan.store.app.presentation.view.categories

import android.os.Bundle
import androidx.navigation.NavDirections
import get.cari.store.app.R
import get.dukan.store.app.domain.model.products.SubCategory

/**
 * Serves only as a container for the action classes, and the private constructor stops it from
 * being created.
 */
class CategoriesFragmentDirections private constructor() {
  /**
   * subCategoryName and selectedSubCategoryId default to null, and a null is still written to the
   * Bundle under its key.
   */
  data class ActionCategoriesFragmentToProductsFragment(
    val categoryName: String,
    val subCategoryName: String? = null,
    val selectedCategoryId: Int,
    val selectedSubCategoryId: String? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_categoriesFragment_to_productsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("categoryName", this.categoryName)
        result.putString("subCategoryName", this.subCategoryName)
        result.putInt("selectedCategoryId", this.selectedCategoryId)
        result.putString("selectedSubCategoryId", this.selectedSubCategoryId)
        return result
      }
  }

  /**
   * Because subCategories is an array, the generated equals and hashCode compare it by reference,
   * not by contents.
   */
  data class ActionCategoriesFragmentToSubCategoriesFragment(
    val subCategories: Array<SubCategory>,
    val categoryName: String,
    val categoryId: Int
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_categoriesFragment_to_subCategoriesFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The subcategories go in as a Parcelable array, which requires SubCategory to be
        // Parcelable.
        result.putParcelableArray("subCategories", this.subCategories)
        result.putString("categoryName", this.categoryName)
        result.putInt("categoryId", this.categoryId)
        return result
      }
  }

  companion object
}
