/*
 * Base bottom sheet dialog fragment that inflates the layout passed to its constructor and applies
 * a cancelable flag that subclasses can override. Its dialog gets a SheetShowListener with mode 0
 * that runs when the sheet is shown. onStop clears the app-wide progress loader and the shared
 * DialogBuilder dialog. fullscreen, draggable and bottomSheetBehavior are left for subclasses and
 * the listener; this class itself does not read them.
 */
package get.dukan.store.app.presentation.view.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import com.dallevik.core.util.DialogBuilder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import get.dukan.store.app.presentation.util.ProgressLoadingHelper

open class BaseDialogFragment(
    @LayoutRes private val layoutResId: Int,
    @StyleRes theme: Int = 0,

    ) : BottomSheetDialogFragment() {


    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    open val cancelable = true
    open val fullscreen = false
    open val draggable = false

    @SuppressLint("RestrictedApi")
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(SheetShowListener(this, 0))
        return dialog
    }

    @SuppressLint("WrongConstant")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // this sets if you can cancel the dialog
        setCancelable(cancelable)
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(layoutResId, container, false)
    }

    final override fun onStop() {
        super.onStop()
        /**
         * Resets the progress loading to be dismissed
         */
        ProgressLoadingHelper.getInstance().dismiss()
        // The shared dialog is dismissed only when DialogBuilder marks it cancelable, so
        // non-cancelable dialogs survive the sheet stopping.
        if (DialogBuilder.isCancelable) {
            DialogBuilder.currentDialog?.dismiss()
            DialogBuilder.currentDialog = null
        }
    }
}
