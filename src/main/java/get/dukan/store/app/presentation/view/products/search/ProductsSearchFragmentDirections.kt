/*
 * Describes the single navigation action from the search screen to the snooze options dialog,
 * pairing the action's resource id with a Bundle holding the five values. The private constructor
 * means this nested class is the only thing built from the file.
 */
package get.dukan.store.app.presentation.view.products.search

import android.os.Bundle
import androidx.navigation.NavDirections
import get.cari.store.app.R

class ProductsSearchFragmentDirections private constructor() {
    data class ActionSearchProductsFragmentToSnoozeOptionsDialog(
        val selectedCategoryId: Int,
        val selectedSubCategoryId: String?,
        val selectedProductId: Int,
        val selectedProductName: String,
        val isSnoozed: Boolean
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_searchProductsFragment_to_snoozeOptionsDialog

        /**
         * A new Bundle is built on every read; a null sub-category id is stored as a null string
         * under its key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("selectedCategoryId", this.selectedCategoryId)
                result.putString("selectedSubCategoryId", this.selectedSubCategoryId)
                result.putInt("selectedProductId", this.selectedProductId)
                result.putString("selectedProductName", this.selectedProductName)
                result.putBoolean("isSnoozed", this.isSnoozed)
                return result
            }
    }

    companion object
}
