/*
 * Routes one kind of help screen event to the fragment, chosen by an action code fixed at
 * construction: 0 for a clicked page, 1 for navigation, 2 for an error dialog, and any other code
 * for a new page list. The value is cast to the type its code expects, so a mismatched pair throws
 * a cast exception.
 */
package get.dukan.store.app.presentation.view.help_support

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.dallevik.core.util.DialogBuilder
import com.dallevik.core.util.ErrorBehaviorHelper
import get.dukan.store.app.domain.model.general.SupportPage
import get.dukan.store.app.presentation.util.connectivity.ConnectivityCallbackRunner

// Handles page clicks and view model events of the fragment; actionType selects the action.
class HelpSupportCallback(
    private val fragment: HelpSupportFragment,
    private val actionType: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (actionType) {
            0 -> {
                val page = value as SupportPage
                // Sets the event instead of navigating directly, so the code 1 observer performs
                // the move.
                fragment.viewModel.navigationEvent.value =
                    HelpSupportFragmentDirections.actionHelpSupportFragmentToWebViewFragment(page)
            }
            1 -> {
                val directions = value as NavDirections
                // Any exception from navigate is swallowed, and the user stays on this screen.
                try {
                    fragment.findNavController().navigate(directions)
                } catch (e: Exception) {
                }
            }
            2 -> {
                val error = value as Throwable
                // The dialog's boolean is true only for non-connectivity errors.
                DialogBuilder.showDialog(
                    fragment.requireContext(),
                    !ErrorBehaviorHelper.isConnectivityError(error),
                    message = error.message,
                    onOkClick = ConnectivityCallbackRunner(5, error, fragment)
                ).show()
            }
            else -> {
                val pages = value as List<SupportPage>
                val adapter = fragment.helpSupportAdapter
                // Replaces the whole list and redraws every row.
                adapter.items.clear()
                adapter.items.addAll(pages)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
