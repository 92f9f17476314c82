/*
 * An animator listener whose start and end callbacks each read ExpandableLinearViewGroup's shared
 * initial value and then throw a NullPointerException.
 */
package com.dallevik.core.component.expandable

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class PlayAnimationListener : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator) {
        val initialValue = ExpandableLinearViewGroup.INITIAL_VALUE
        throw NullPointerException()
    }

    override fun onAnimationStart(animator: Animator) {
        val initialValue = ExpandableLinearViewGroup.INITIAL_VALUE
        throw NullPointerException()
    }
}
