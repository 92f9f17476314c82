/*
 * Rebuilds the search screen's five navigation arguments from a Bundle. Every key must be present
 * or IllegalArgumentException is thrown. Of the values, only selectedCategoryName is also checked
 * for null, while the sub-category id and name may be null.
 */
package get.dukan.store.app.presentation.view.products.search

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProductsSearchFragmentArgs(
    val selectedCategoryId: Int,
    val selectedSubCategoryId: String?,
    val selectedCategoryName: String,
    val selectedSubCategoryName: String?,
    val isSnoozed: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductsSearchFragmentArgs {
            bundle.classLoader = ProductsSearchFragmentArgs::class.java.classLoader
            val __selectedCategoryId : Int
            // containsKey is checked first because getInt returns 0 for a missing key, which could
            // not be told apart from a real id of 0.
            if (bundle.containsKey("selectedCategoryId")) {
                __selectedCategoryId = bundle.getInt("selectedCategoryId")
            } else {
                throw IllegalArgumentException("Required argument \"selectedCategoryId\" is" +
                        " missing and does not have an android:defaultValue")
            }
            val __selectedSubCategoryId : String?
            if (bundle.containsKey("selectedSubCategoryId")) {
                // A key that is present but holds null is accepted here, matching the nullable
                // property.
                __selectedSubCategoryId = bundle.getString("selectedSubCategoryId")
            } else {
                throw IllegalArgumentException("Required argument \"selectedSubCategoryId\"" +
                        " is missing and does not have an android:defaultValue")
            }
            val __selectedCategoryName : String?
            if (bundle.containsKey("selectedCategoryName")) {
                __selectedCategoryName = bundle.getString("selectedCategoryName")
                // The key exists at this point, so null means a null was stored, which the
                // non-null property cannot hold.
                if (__selectedCategoryName == null) {
                    throw IllegalArgumentException("Argument \"selectedCategoryName\" is marked as" +
                            " non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedCategoryName\"" +
                        " is missing and does not have an android:defaultValue")
            }
            val __selectedSubCategoryName : String?
            if (bundle.containsKey("selectedSubCategoryName")) {
                __selectedSubCategoryName = bundle.getString("selectedSubCategoryName")
            } else {
                throw IllegalArgumentException("Required argument \"selectedSubCategoryName\"" +
                        " is missing and does not have an android:defaultValue")
            }
            val __isSnoozed : Boolean
            if (bundle.containsKey("isSnoozed")) {
                // getBoolean returns false for a missing key, so a missing flag is rejected rather
                // than read as not snoozed.
                __isSnoozed = bundle.getBoolean("isSnoozed")
            } else {
                throw IllegalArgumentException("Required argument \"isSnoozed\" is missing" +
                        " and does not have an android:defaultValue")
            }
            // Values are passed by position and must follow the constructor's parameter order.
            return ProductsSearchFragmentArgs(__selectedCategoryId, __selectedSubCategoryId,
                    __selectedCategoryName, __selectedSubCategoryName, __isSnoozed)
        }
    }
}
