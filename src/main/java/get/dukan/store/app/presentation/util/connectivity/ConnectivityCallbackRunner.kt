/*
 * Runs as a dialog's OK callback and chooses what to do by requestCode. Codes 7 and 8 post an
 * order move on the NYBus bus, with the order id as text together with the move's name. Other
 * codes close the failed screen when the error was a connectivity one.
 */
package get.dukan.store.app.presentation.util.connectivity

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dallevik.core.util.ErrorBehaviorHelper
import com.mindorks.nybus.NYBus
import get.dukan.store.app.domain.model.order.ActiveOrder

/**
 * The OK action of an error dialog. requestCode names the screen that failed (1 account, 2 login,
 * 4 countries, 5 help, ...). When the error was a lost connection, a screen that could not load
 * its content is closed (a sheet is dismissed, a page navigates up); the login screen stays, so
 * the user can retry. Any other error just closes the dialog (DialogBuilder's OK does that).
 */
class ConnectivityCallbackRunner(
    val requestCode: Int,
    val data: Any?,
    val fragment: Any?,
) : () -> Unit {
    override fun invoke() {
        // 7 and 8 (the home order pages): the order's status moved on the server, so its row moves
        // from the New page to Preparing (7) or from Preparing to Ready (8); fragment is the order.
        if (requestCode == 7 || requestCode == 8) {
            // A fragment value that is not an ActiveOrder ends the call with nothing posted.
            val orderId = (fragment as? ActiveOrder)?.id ?: return
            NYBus.get().post(
                orderId.toString(),
                if (requestCode == 7) "MOVE_ORDER_FROM_NEW_TO_PREPARING" else "MOVE_ORDER_FROM_PREPARING_TO_READY"
            )
            return
        }
        if (requestCode == 2 || !ErrorBehaviorHelper.isConnectivityError(data as? Throwable)) return
        val screen = fragment as? Fragment ?: return
        // A fragment that is no longer attached has nothing to dismiss or navigate from, so the
        // call ends.
        if (!screen.isAdded) return
        // findNavController throws when the fragment is not inside a navigation host, and
        // runCatching keeps that from escaping the OK tap.
        if (screen is DialogFragment) screen.dismiss()
        else runCatching { screen.findNavController().navigateUp() }
    }
}
