/*
 * Builds the navigation action from the help screen to the web view screen, carrying the chosen
 * support page as its argument. Callers get a NavDirections from the companion factory, and the
 * private data class supplies the action id and the argument Bundle.
 */
package get.dukan.store.app.presentation.view.help_support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import get.cari.store.app.R
import get.dukan.store.app.domain.model.general.SupportPage
import java.io.Serializable

class HelpSupportFragmentDirections private constructor() {
  private data class ActionHelpSupportFragmentToWebViewFragment(
    public val supportPage: SupportPage
  ) : NavDirections {
    public override val actionId: Int = R.id.action_helpSupportFragment_to_webViewFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Stores the page under the key supportPage, as a Parcelable if its class implements it,
        // otherwise as a Serializable; if the class implements neither, the getter throws.
        if (Parcelable::class.java.isAssignableFrom(SupportPage::class.java)) {
          result.putParcelable("supportPage", this.supportPage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SupportPage::class.java)) {
          result.putSerializable("supportPage", this.supportPage as Serializable)
        } else {
          throw UnsupportedOperationException(SupportPage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionHelpSupportFragmentToWebViewFragment(supportPage: SupportPage): NavDirections =
        ActionHelpSupportFragmentToWebViewFragment(supportPage)
  }
}
