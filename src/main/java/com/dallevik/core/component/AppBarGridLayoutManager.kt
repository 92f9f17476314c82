package com.dallevik.core.component

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AppBarGridLayoutManager protected constructor() : GridLayoutManager(null, 1) {
    /**
     * Scans children forward from index 0 and returns the position of the first one overlapping
     * the parent's visible area, or -1 if none does.
     */
    override fun findFirstVisibleItemPosition(): Int {
        val visibleChild = findVisibleChild(0, childCount)
        return if (visibleChild != null) getPosition(visibleChild) else -1
    }

    /**
     * Same scan run backward from the last child index, so it finds the last visible child; -1
     * when none overlaps.
     */
    override fun findLastVisibleItemPosition(): Int {
        val visibleChild = findVisibleChild(childCount - 1, -1)
        return if (visibleChild != null) getPosition(visibleChild) else -1
    }

    /**
     * Walks from `from` toward `to`, excluding `to`; the step direction depends on which end is
     * larger.
     */
    fun findVisibleChild(from: Int, to: Int): View? {
        val step = if (to > from) 1 else -1
        var i = from
        while (i != to) {
            val child = getChildAt(i) ?: continue

            // Get the location of the child view
            val location = IntArray(2)
            child.getLocationOnScreen(location)

            // Get the visible bounds of the parent view (RecyclerView)
            val parentView = child.parent as View
            val parentVisibleRect = Rect()
            // Only the clipped, actually shown part of the parent counts, so children under
            // covered areas are skipped.
            parentView.getGlobalVisibleRect(parentVisibleRect)

            // Edges are inclusive, so a child that only touches the visible border still counts as
            // visible.
            if (orientation == RecyclerView.HORIZONTAL) {
                val startX = location[0]
                val endX = startX + child.width
                if (startX <= parentVisibleRect.right && endX >= parentVisibleRect.left) {
                    return child
                }
            } else {
                val startY = location[1]
                val endY = startY + child.height
                if (startY <= parentVisibleRect.bottom && endY >= parentVisibleRect.top) {
                    return child
                }
            }
            i += step
        }
        return null
    }
}
