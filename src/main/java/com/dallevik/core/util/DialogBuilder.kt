/*
 * Builds the app's custom dialogs from layout resources: one shared error or info dialog, and
 * separate yes/no dialogs. showDialog keeps a single Dialog in currentDialog; on later calls it
 * rewrites that same instance through updateDialog instead of building another, so the context
 * from the first call stays attached. The OK button gets an OnClickActionListener, which runs the
 * caller's action and then dismisses currentDialog. Neither builder calls show(), so callers must
 * display the returned Dialog themselves.
 */
package com.dallevik.core.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone

import get.cari.store.app.R

object DialogBuilder {
    /**
     * showDialog, updateDialog and OnClickActionListener all use this property, and updateDialog
     * dereferences it with !!, so it must be set before that call.
     */
    var currentDialog: Dialog? = null
    /**
     * Mirrors the cancelable flag from the most recent updateDialog call.
     */
    var isCancelable = true
    fun showDialog(
        context: Context,
        cancelable: Boolean = true,
        title: String = context.getString(R.string.error),
        message: String?,
        onOkClick: (() -> Unit)? = null
    ): Dialog {
        if (currentDialog!=null){
            updateDialog(context,title,message,cancelable,onOkClick)
            return currentDialog!!
        }
        currentDialog = Dialog(context, R.style.DialogTheme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.layout_custom_dialog)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        updateDialog(context, title, message, cancelable, onOkClick)
        return currentDialog!!
    }

    fun updateDialog(context: Context, title: String, message: String?, cancelable: Boolean, onOkClick: (() -> Unit)?) {
        val titleTextView: AppCompatTextView = currentDialog?.findViewById(R.id.titleTextView)!!
        val descriptionTextView: AppCompatTextView = currentDialog?.findViewById(R.id.descriptionTextView)!!
        val okButton: AppCompatButton = currentDialog?.findViewById(R.id.okButton)!!
        titleTextView.text = title
        // A null message falls back to the generic unexpected-error string.
        descriptionTextView.text = message ?: context.getString(R.string.un_expected_error)
        currentDialog?.setCanceledOnTouchOutside(cancelable)
        currentDialog?.setCancelable(cancelable)
        isCancelable = cancelable
        okButton.setOnClickListener(OnClickActionListener(onOkClick))

    }

    fun showYesNoDialog(
        context: Context,
        title: String?,
        message: String?,
        onYesClick: (currentDialog: Dialog) -> Unit,
    ): Dialog {

        // This local shadows the currentDialog property, so yes/no dialogs are never stored there
        // and the OK-button dismissal does not reach them.
        val currentDialog = Dialog(context, R.style.DialogTheme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            setContentView(R.layout.layout_dialog_yes_no)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val titleTextView: AppCompatTextView = currentDialog.findViewById(R.id.titleTextView)!!
        val descriptionTextView: AppCompatTextView =
            currentDialog.findViewById(R.id.descriptionTextView)!!
        val yesButton: AppCompatButton = currentDialog.findViewById(R.id.yesButton)!!
        val noButton: AppCompatButton = currentDialog.findViewById(R.id.noButton)!!

        titleTextView.text = title
        titleTextView.isGone = title.isNullOrBlank()
        descriptionTextView.text = message
        yesButton.setOnClickListener {
            // The yes button does not dismiss the dialog itself; the callback receives the dialog
            // and decides whether to close it.
            onYesClick.invoke(currentDialog)
        }
        noButton.setOnClickListener(DialogDismissListener(currentDialog))
        return currentDialog
    }
}
