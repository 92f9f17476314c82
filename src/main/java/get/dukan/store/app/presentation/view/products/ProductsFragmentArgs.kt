/*
 * Holds the products screen's navigation arguments and rebuilds them from a Bundle. `fromBundle`
 * requires all four keys to be present. `categoryName` must also be non-null, while the two
 * subcategory values may be null. Equality comes from the data class, while `hashCode` is written
 * out over the same four fields.
 */
package get.dukan.store.app.presentation.view.products

import android.os.Bundle

import androidx.navigation.NavArgs

data class ProductsFragmentArgs(
    val selectedCategoryId: Int,
    val categoryName: String,
    val subCategoryName: String?,
    val selectedSubCategoryId: String?
) : NavArgs {

    override fun toString(): String =
        "ProductsFragmentArgs(categoryName=$categoryName, subCategoryName=$subCategoryName, " +
            "selectedCategoryId=$selectedCategoryId, selectedSubCategoryId=$selectedSubCategoryId)"

    /**
     * Folds the four fields with a multiplier of 31, counting a null as 0. Because it uses every
     * field that data-class equality compares, equal args always hash alike.
     */
    override fun hashCode(): Int {
        var result = categoryName.hashCode()
        result = result * 31 + (subCategoryName?.hashCode() ?: 0)
        result = result * 31 + selectedCategoryId
        result = result * 31 + (selectedSubCategoryId?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductsFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(ProductsFragmentArgs::class.java.classLoader)
            val __categoryName : String?
            if (bundle.containsKey("categoryName")) {
                __categoryName = bundle.getString("categoryName")
                // A key that is present but maps to null is rejected for this argument only.
                if (__categoryName == null) {
                    throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")
            }
            val __subCategoryName : String?
            if (bundle.containsKey("subCategoryName")) {
                // A null stored under this key is accepted; only a missing key throws.
                __subCategoryName = bundle.getString("subCategoryName")
            } else {
                throw IllegalArgumentException("Required argument \"subCategoryName\" is missing and does not have an android:defaultValue")
            }
            val __selectedCategoryId : Int
            if (bundle.containsKey("selectedCategoryId")) {
                // `getInt` cannot tell a missing key from 0, so presence is checked first.
                __selectedCategoryId = bundle.getInt("selectedCategoryId")
            } else {
                throw IllegalArgumentException("Required argument \"selectedCategoryId\" is missing and does not have an android:defaultValue")
            }
            val __selectedSubCategoryId : String?
            if (bundle.containsKey("selectedSubCategoryId")) {
                __selectedSubCategoryId = bundle.getString("selectedSubCategoryId")
            } else {
                throw IllegalArgumentException("Required argument \"selectedSubCategoryId\" is missing and does not have an android:defaultValue")
            }
            // The arguments are positional: the id comes first, matching the constructor and not
            // the order of the reads above.
            return ProductsFragmentArgs(__selectedCategoryId, __categoryName, __subCategoryName, __selectedSubCategoryId)
        }
    }
}
