package get.dukan.store.app.presentation.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.fragment.app.Fragment
import get.cari.store.app.R
import get.dukan.store.app.presentation.view.base.IBaseViewModel

class ProgressLoadingHelper private constructor() {

    private var dialog: Dialog? = null

    fun dismiss() {
        // Only a dialog that is showing gets dismissed and its reference cleared.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
            dialog = null
        }
    }

    fun show(context: Context) {
        dismiss() // an earlier loader still showing is closed, not leaked
        dialog = Dialog(context).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }
        dialog?.setContentView(R.layout.dialog_loading)
        // Neither back nor an outside touch closes it; only dismiss(), for example after loading
        // turns IDLE, does.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.show()
    }

    fun observeLoading(context: Context, viewModel: IBaseViewModel, lifecycleOwner: Fragment) {
        // PREPARING shows the dialog and IDLE hides it, for as long as lifecycleOwner is active.
        viewModel.getProgress().observe(lifecycleOwner) {
            if (it == IBaseViewModel.Progress.PREPARING) show(context) else dismiss()
        }
    }

    companion object {
        private var instance: ProgressLoadingHelper? = null
        /**
         * Created on the first call, then that same instance is returned every time.
         */
        fun getInstance() =
            instance ?: ProgressLoadingHelper().also {
                instance = it
            }
    }
}
