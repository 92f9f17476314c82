/*
 * Reads the snooze dialog's navigation arguments out of a Bundle and rebuilds them as an immutable
 * value. fromBundle checks each key in turn and throws IllegalArgumentException on the first one
 * that is missing, so all five keys must be present even where the type is nullable.
 */
package get.dukan.store.app.presentation.view.products.snooze

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProductSnoozeOptionsDialogArgs(
    val selectedCategoryId: Int,
    val selectedSubCategoryId: String?,
    val selectedProductId: Int,
    val selectedProductName: String,
    val isSnoozed: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductSnoozeOptionsDialogArgs {
            // Set before any value is read, so that any unparcelling uses this class's loader.
            bundle.classLoader = ProductSnoozeOptionsDialogArgs::class.java.classLoader
            val __selectedCategoryId: Int?
            if (bundle.containsKey("selectedCategoryId")) {
                __selectedCategoryId = bundle.getInt("selectedCategoryId")
            } else {
                throw IllegalArgumentException("Required argument \"selectedCategoryId\" is missing and does not have an android:defaultValue")
            }
            val __selectedSubCategoryId: String?
            if (bundle.containsKey("selectedSubCategoryId")) {
                // Only the key must exist here; a stored null passes through as a null
                // sub-category id, unlike the product name below.
                __selectedSubCategoryId = bundle.getString("selectedSubCategoryId")
            } else {
                throw IllegalArgumentException("Required argument \"selectedSubCategoryId\" is missing and does not have an android:defaultValue")
            }
            val __selectedProductId: Int?
            if (bundle.containsKey("selectedProductId")) {
                // getInt yields 0 when the stored value is not an Int, and getBoolean likewise
                // yields false, so only a missing key is rejected.
                __selectedProductId = bundle.getInt("selectedProductId")
            } else {
                throw IllegalArgumentException("Required argument \"selectedProductId\" is missing and does not have an android:defaultValue")
            }
            val __selectedProductName: String?
            if (bundle.containsKey("selectedProductName")) {
                __selectedProductName = bundle.getString("selectedProductName")
                // The key can be present with a null value, so presence alone is not enough for a
                // non-null name.
                if (__selectedProductName == null) {
                    throw IllegalArgumentException("Argument \"selectedProductName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedProductName\" is missing and does not have an android:defaultValue")
            }
            val __isSnoozed: Boolean?
            if (bundle.containsKey("isSnoozed")) {
                __isSnoozed = bundle.getBoolean("isSnoozed")
            } else {
                throw IllegalArgumentException("Required argument \"isSnoozed\" is missing and does not have an android:defaultValue")
            }
            // Every local is definitely assigned here, since each missing-key branch throws.
            return ProductSnoozeOptionsDialogArgs(
                selectedCategoryId = __selectedCategoryId,
                selectedSubCategoryId = __selectedSubCategoryId,
                selectedProductId = __selectedProductId,
                selectedProductName = __selectedProductName,
                isSnoozed = __isSnoozed
            )
        }
    }
}
