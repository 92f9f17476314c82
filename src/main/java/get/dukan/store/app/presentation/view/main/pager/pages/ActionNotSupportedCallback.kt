/*
 * Shows a short toast with the action_is_not_supported string when invoked.
 */
package get.dukan.store.app.presentation.view.main.pager.pages

import android.widget.Toast
import androidx.fragment.app.Fragment
import get.cari.store.app.R

/**
 * A home order page's "skipped" callback (request code 7 on the New page, 8 on Preparing): the
 * order's actions forbid changing its status, so the user is told the action is not supported.
 */
class ActionNotSupportedCallback(
    private val fragment: Fragment,
    private val requestCode: Int
) : () -> Unit {
    override fun invoke() {
        // A detached fragment has no context, so nothing is shown and the call ends.
        val context = fragment.context ?: return
        Toast.makeText(context, context.getString(R.string.action_is_not_supported), Toast.LENGTH_SHORT).show()
    }
}
