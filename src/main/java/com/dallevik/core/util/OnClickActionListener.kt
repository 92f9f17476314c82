/*
 * Click listener that runs an optional action and then dismisses DialogBuilder.currentDialog, even
 * when the listener sits on a view outside that dialog; the fragment constructor ignores every
 * other action value.
 */
package com.dallevik.core.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

class OnClickActionListener(
    private val onClickAction: (() -> Unit)? = null
) : View.OnClickListener {
    /** A screen's back button: it navigates up from [fragment] (action 6). */
    constructor(fragment: Fragment, action: Int) : this({
        if (action == 6) fragment.findNavController().navigateUp()
    })

    override fun onClick(view: View?) {
        onClickAction?.invoke()
        DialogBuilder.currentDialog?.dismiss()
    }
}
