/*
 * Finishes setting up a sheet dialog once it is shown, as a bottom sheet when mode is 0 and as a
 * top sheet for any other mode. It finds the sheet container inside the dialog, takes that
 * container's behavior and hands it to the owning fragment so the fragment can drive the sheet
 * later, then forces the sheet open. The mode decides which fragment and dialog types are cast to,
 * so pairing a mode with the other kind of dialog throws ClassCastException.
 */
package get.dukan.store.app.presentation.view.base

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialogFragment
import com.zenvolio.topsheet.TopSheetBehavior
import com.zenvolio.topsheet.TopSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import get.cari.store.app.R

class SheetShowListener(private val fragment: AppCompatDialogFragment, private val mode: Int) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        when (mode) {
            0 -> {
                val bottomSheetDialogFragment = fragment as BaseDialogFragment
                val bottomSheetDialog = dialog as BottomSheetDialog
                // The !! makes a layout without the container fail here with a
                // NullPointerException.
                val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                val bottomSheetBehavior = BottomSheetBehavior.from<FrameLayout>(bottomSheet)
                bottomSheetDialogFragment.bottomSheetBehavior = bottomSheetBehavior
                bottomSheetBehavior.isDraggable = bottomSheetDialogFragment.draggable
                // Fullscreen stretches the container to MATCH_PARENT; otherwise it keeps the
                // height the layout gives it.
                if (bottomSheetDialogFragment.fullscreen) {
                    val layoutParams = bottomSheet.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    bottomSheet.layoutParams = layoutParams
                }
                // Set last, after height and draggability, so the sheet opens fully rather than
                // collapsed.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            else -> {
                val topSheetDialogFragment = fragment as BaseTopDialogFragment
                val topSheetDialog = dialog as TopSheetDialog
                val topSheet = topSheetDialog.findViewById<FrameLayout>(R.id.design_top_sheet)!!
                val topSheetBehavior = TopSheetBehavior.from(topSheet)
                topSheetDialogFragment.topSheetBehavior = topSheetBehavior
                val layoutParams = topSheet.layoutParams
                topSheet.layoutParams = layoutParams

                // Unlike the bottom branch, which follows the fragment's draggable flag, the top
                // sheet is always locked against dragging.
                topSheetBehavior.isDraggable = false
                topSheetBehavior.state = TopSheetBehavior.STATE_EXPANDED
            }
        }
    }

}
