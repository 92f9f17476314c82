/*
 * Base top sheet dialog fragment that always shows the fragment_new_order layout in the
 * NewOrderDialog style and cannot be cancelled by back or an outside touch. Its dialog gets a
 * SheetShowListener with mode 1 when shown. onStop clears the app-wide progress loader and, when
 * DialogBuilder marks it cancelable, the shared dialog.
 */
package get.dukan.store.app.presentation.view.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvolio.topsheet.TopSheetBehavior
import com.zenvolio.topsheet.TopSheetDialog
import com.zenvolio.topsheet.TopSheetDialogFragment
import com.dallevik.core.util.DialogBuilder
import get.cari.store.app.R
import get.dukan.store.app.presentation.util.ProgressLoadingHelper

open class BaseTopDialogFragment : TopSheetDialogFragment() {

    var topSheetBehavior: TopSheetBehavior<*>? = null
    private val layoutResId: Int = R.layout.fragment_new_order

    @SuppressLint("RestrictedApi")
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : TopSheetDialog(requireContext(), R.style.NewOrderDialog) {
        }.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnShowListener(SheetShowListener(this@BaseTopDialogFragment, 1))
        }

    @SuppressLint("WrongConstant")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Repeats the non-cancelable setting at the fragment level, because DialogFragment applies
        // its own cancelable flag to the dialog and would otherwise restore the default of true.
        setCancelable(false)

        return inflater.inflate(layoutResId, container, false)
    }

    override fun onStop() {
        super.onStop()
        ProgressLoadingHelper.getInstance().dismiss()
        if (DialogBuilder.isCancelable) {
            DialogBuilder.currentDialog?.dismiss()
            DialogBuilder.currentDialog = null
        }
    }
}
