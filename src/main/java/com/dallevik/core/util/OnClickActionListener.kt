package com.dallevik.core.util

import android.view.View

class OnClickActionListener(
    private val onClickAction: (() -> Unit)? = null
) : View.OnClickListener {
    /**
     * The action runs first, then whichever dialog DialogBuilder currently holds is dismissed.
     */
    override fun onClick(view: View?) {
        onClickAction?.invoke()
        DialogBuilder.currentDialog?.dismiss()
    }
}
