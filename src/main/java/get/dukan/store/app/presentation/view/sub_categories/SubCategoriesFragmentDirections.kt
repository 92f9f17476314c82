/*
 * Describes the navigation action from the sub-categories screen to the products screen, packing
 * its four values into a Bundle under fixed keys. The private constructor leaves the companion
 * factory as the way to obtain one.
 */
package get.dukan.store.app.presentation.view.sub_categories

import android.os.Bundle
import androidx.navigation.NavDirections
import get.cari.store.app.R

class SubCategoriesFragmentDirections private constructor() {
    data class ActionSubCategoriesFragmentToProductsFragment(
            val categoryName: String,
            val subCategoryName: String?,
            val selectedCategoryId: Int,
            val selectedSubCategoryId: String?
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_subCategoriesFragment_to_productsFragment

        override val arguments: Bundle get() {
            // A new Bundle is built on every read. The keys must match the names the products
            // screen reads, and the nullable strings are stored as null when absent.
            val result = Bundle()
            result.putString("categoryName", this.categoryName)
            result.putString("subCategoryName", this.subCategoryName)
            result.putInt("selectedCategoryId", this.selectedCategoryId)
            result.putString("selectedSubCategoryId", this.selectedSubCategoryId)
            return result
        }
    }

    companion object {
        fun actionSubCategoriesFragmentToProductsFragment(
                categoryName: String,
                subCategoryName: String?,
                selectedCategoryId: Int,
                selectedSubCategoryId: String?
        ): NavDirections =
                ActionSubCategoriesFragmentToProductsFragment(categoryName, subCategoryName, selectedCategoryId, selectedSubCategoryId)
    }
}
