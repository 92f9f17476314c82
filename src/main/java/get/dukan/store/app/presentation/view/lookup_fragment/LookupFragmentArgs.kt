/*
 * Rebuilds the lookup dialog's three arguments from a Bundle. Each key must be present. A missing
 * key, or a null dataList or dataType, throws IllegalArgumentException instead of falling back to
 * a default.
 */
package get.dukan.store.app.presentation.view.lookup_fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import get.dukan.store.app.domain.model.lookup.KeyValueList
import java.io.Serializable

data class LookupFragmentArgs(
    val title: Int,
    val dataList: KeyValueList,
    val dataType: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LookupFragmentArgs {
            // Sets the class loader so the stored KeyValueList can be read back from the bundle
            // with this class's loader.
            bundle.setClassLoader(LookupFragmentArgs::class.java.classLoader)
            val __title: Int
            if (bundle.containsKey("title")) {
                // Taken only after containsKey, since getInt would otherwise return 0 for a
                // missing key.
                __title = bundle.getInt("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __dataList: KeyValueList?
            if (bundle.containsKey("dataList")) {
                // Fails with UnsupportedOperationException if KeyValueList is neither Parcelable
                // nor Serializable, because only those types can be read from a Bundle here.
                if (Parcelable::class.java.isAssignableFrom(KeyValueList::class.java) || Serializable::class.java.isAssignableFrom(
                        KeyValueList::class.java
                    )
                ) {
                    __dataList = bundle.get("dataList") as KeyValueList?
                } else {
                    throw UnsupportedOperationException(KeyValueList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__dataList == null) {
                    throw IllegalArgumentException("Argument \"dataList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataList\" is missing and does not have an android:defaultValue")
            }
            val __dataType: String?
            if (bundle.containsKey("dataType")) {
                __dataType = bundle.getString("dataType")
                if (__dataType == null) {
                    throw IllegalArgumentException("Argument \"dataType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataType\" is missing and does not have an android:defaultValue")
            }
            return LookupFragmentArgs(__title, __dataList, __dataType)
        }
    }
}
