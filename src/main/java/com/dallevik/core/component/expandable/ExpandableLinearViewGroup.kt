/*
 * A LinearLayout that implements ExpandableView. On its first measure after each configuration, it
 * counts the rows of a lone RecyclerView child, calls the expand-size listener, then forces its
 * own height to zero and requests a new layout. The measured flag limits this to one pass, and
 * setConfiguration clears it so the next measure repeats the work. The listener runs after
 * super.onMeasure and before the height is forced to zero.
 */
package com.dallevik.core.component.expandable

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

class ExpandableLinearViewGroup protected constructor() : LinearLayout(null as Context?), ExpandableView {

    private var expandSizeListener: (() -> Unit)? = null

    private lateinit var configuration: ViewGroupExpandableConfiguration

    private var measured = false
    /**
     * This name shadows ViewGroup's getChildCount: it holds the inner RecyclerView's child count,
     * while getChildCount() below returns this layout's own count.
     */
    private var childCount = ExpandableLinearViewGroup.INITIAL_VALUE

    companion object {
        val INITIAL_VALUE: Int = 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if(!measured) {
            if(getChildCount() == 1) {
                val childAt = getChildAt(0)
                if(childAt is RecyclerView) {
                    childCount = childAt.getChildCount()
                }
            }

            expandSizeListener?.let { it() }

            val measuredHeight = this.measuredHeight

            // Only a positive measured height leads to the zero-height remeasure; a zero height
            // still marks the pass as measured.
            if (measuredHeight > ExpandableLinearViewGroup.INITIAL_VALUE) {
                if (childCount > ExpandableLinearViewGroup.INITIAL_VALUE) {
                    val heightPerItem = measuredHeight / childCount
                }

                setMeasuredDimension(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(
                        ExpandableLinearViewGroup.INITIAL_VALUE,
                        MeasureSpec.EXACTLY
                    )
                )

                requestLayout()
            }
            measured = true
        }
    }

    override fun setConfiguration(expandableConfiguration: ExpandableConfiguration) {
        // Configurations of any other type are ignored and leave the measured flag unchanged.
        if(expandableConfiguration is ViewGroupExpandableConfiguration) {
            configuration = expandableConfiguration
            measured = false
        }
    }

    override fun setOnExpandSizeComputedListener(listener: () -> Unit) {
        expandSizeListener = listener
    }

}
