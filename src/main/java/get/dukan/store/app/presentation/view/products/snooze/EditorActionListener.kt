/*
 * Turns the keyboard's Done action into a tap on the dialog's confirm button, but only while that
 * button is enabled; it then reports the action as handled, and returns false otherwise.
 */
package get.dukan.store.app.presentation.view.products.snooze

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class EditorActionListener(private val dialog: ProductSnoozeOptionsDialog) : TextView.OnEditorActionListener {

    override fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                if (dialog.binding.confirmButton.isEnabled) {
                    dialog.binding.confirmButton.performClick()
                    return true
                }
                return false
            }
        }
        return false
    }
}
