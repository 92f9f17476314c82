/*
 * Holds the arguments the sub-categories screen receives and rebuilds them from a navigation
 * Bundle, rejecting any missing key or null value with IllegalArgumentException. Equality and
 * hashing are written by hand because the array property would otherwise compare by identity.
 */
package get.dukan.store.app.presentation.view.sub_categories

import android.os.Bundle
import androidx.navigation.NavArgs
import get.dukan.store.app.domain.model.products.SubCategory

data class SubCategoriesFragmentArgs(
        val subCategories: Array<SubCategory>,
        val categoryName: String,
        val categoryId: Int
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as SubCategoriesFragmentArgs

        // contentEquals compares the elements, so two instances built from separate but equal
        // arrays count as equal.
        if (!subCategories.contentEquals(other.subCategories)) return false
        if (categoryName != other.categoryName) return false
        if (categoryId != other.categoryId) return false

        return true
    }

    override fun hashCode(): Int {
        // With array hash a, name hash n and id 5, the result is 31*(31*a+n)+5; content-based
        // array hashing keeps this consistent with equals.
        var result = subCategories.contentHashCode()
        result = 31 * result + categoryName.hashCode()
        result = 31 * result + categoryId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubCategoriesFragmentArgs {
            // Sets the class loader before reading so the parcelable elements can be unmarshalled
            // into the app's SubCategory class.
            bundle.classLoader = SubCategoriesFragmentArgs::class.java.classLoader
            val __subCategories : Array<SubCategory>?
            if (bundle.containsKey("subCategories")) {
                val subCategories = bundle.getParcelableArray("subCategories")
                if (subCategories != null) {
                    @Suppress("UNCHECKED_CAST")
                    __subCategories = subCategories.map { it as SubCategory  }.toTypedArray()
                } else {
                    __subCategories = null
                }
            } else {
                throw IllegalArgumentException("Required argument \"subCategories\" is missing and does not have an android:defaultValue")
            }
            if (__subCategories == null) {
                throw IllegalArgumentException("Argument \"subCategories\" is marked as non-null but was passed a null value.")
            }
            val __categoryName : String?
            if (bundle.containsKey("categoryName")) {
                __categoryName = bundle.getString("categoryName")
            } else {
                throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")
            }
            if (__categoryName == null) {
                throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.")
            }
            val __categoryId : Int
            if (bundle.containsKey("categoryId")) {
                // An int cannot be null, so unlike the two fields above, only the key's presence
                // is checked.
                __categoryId = bundle.getInt("categoryId")
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            return SubCategoriesFragmentArgs(__subCategories, __categoryName, __categoryId)
        }
    }
}
