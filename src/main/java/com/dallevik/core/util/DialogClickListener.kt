/*
 * Click handler that dismisses the given dialog first, then runs the supplied action; the clicked
 * view is ignored.
 */
package com.dallevik.core.util

import android.app.Dialog
import android.view.View

/**
 * A dialog button's click: the dialog closes, then onOk runs.
 */
class DialogClickListener(
    private val dialog: Dialog,
    private val onOk: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
        onOk()
    }
}
