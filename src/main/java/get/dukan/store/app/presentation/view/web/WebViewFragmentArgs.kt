/*
 * Carries the one required SupportPage argument and rebuilds it from a navigation Bundle.
 * fromBundle throws on a missing key, on a SupportPage type that is neither Parcelable nor
 * Serializable, and on a stored null.
 */
package get.dukan.store.app.presentation.view.web

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import get.dukan.store.app.domain.model.general.SupportPage
import java.io.Serializable

data class WebViewFragmentArgs(
    val supportPage: SupportPage,
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            // Lets the Bundle unparcel SupportPage with the app's classes instead of the framework
            // loader.
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("supportPage")) {
                throw IllegalArgumentException("Required argument \"supportPage\" is missing and does not have an android:defaultValue")
            }
            // Tests the class, not the value, so it fails on every call or on none.
            if (!Parcelable::class.java.isAssignableFrom(SupportPage::class.java) &&
                        !Serializable::class.java.isAssignableFrom(SupportPage::class.java)) {
                throw UnsupportedOperationException(SupportPage::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A present key holding null lands in the elvis branch rather than the missing-key
            // check.
            val supportPage = bundle.get("supportPage") as SupportPage? ?:
            throw IllegalArgumentException("Argument \"supportPage\" is marked as non-null " +
                        "but was passed a null value.")
            return WebViewFragmentArgs(supportPage)
        }
    }
}
