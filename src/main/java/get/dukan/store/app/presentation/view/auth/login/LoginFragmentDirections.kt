/*
 * Builds the NavDirections that move from the login screen to the web view screen, packing a
 * SupportPage into the argument bundle under the key "supportPage". The companion factory is the
 * only way to get an instance, because the outer constructor and the data class are both private.
 */
package get.dukan.store.app.presentation.view.auth.login

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import get.cari.store.app.R
import get.dukan.store.app.domain.model.general.SupportPage

import java.io.Serializable

class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToWebViewFragment2(val supportPage: SupportPage) : NavDirections {
    override val actionId: Int
      get() = R.id.action_loginFragment_to_webViewFragment2

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SupportPage::class.java)) {
          result.putParcelable("supportPage", this.supportPage as Parcelable)
        } else
        if (Serializable::class.java.isAssignableFrom(SupportPage::class.java)) {
          result.putSerializable("supportPage", this.supportPage as Serializable)
        } else {
          // This is reached only if SupportPage implements neither interface, and it fails when
          // navigation reads arguments, not when the directions are created.
          throw UnsupportedOperationException(SupportPage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionLoginFragmentToWebViewFragment2(supportPage: SupportPage): NavDirections =
        ActionLoginFragmentToWebViewFragment2(supportPage)
  }
}
