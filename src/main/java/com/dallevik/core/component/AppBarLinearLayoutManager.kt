package com.dallevik.core.component

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AppBarLinearLayoutManager protected constructor() : LinearLayoutManager(null) {

    /**
     * Returns the position of the first child, scanning forward from index 0, that overlaps the
     * parent's visible area; -1 when none does.
     */
    override fun findFirstVisibleItemPosition(): Int {
        val visibleChild = findVisibleChild(0, childCount)
        return if (visibleChild != null) getPosition(visibleChild) else -1
    }

    /**
     * Backward scan from the last child index; gives the last overlapping child, or -1.
     */
    override fun findLastVisibleItemPosition(): Int {
        val visibleChild = findVisibleChild(childCount - 1, -1)
        return if (visibleChild != null) getPosition(visibleChild) else -1
    }

    /**
     * Iterates from `from` toward `to`, stopping before `to`; a lower `to` makes the walk run
     * downward.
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
            // Uses the parent's on-screen visible portion rather than its full bounds, so clipped
            // regions don't count.
            parentView.getGlobalVisibleRect(parentVisibleRect)

            // Only the axis matching the orientation is tested; touching edges count as overlap.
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
