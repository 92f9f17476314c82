/*
 * RecyclerView scroll listener whose scroll and scroll-state callbacks each throw
 * NullPointerException as soon as the RecyclerView invokes them.
 */
package com.dallevik.core.util

import androidx.recyclerview.widget.RecyclerView

class AddOnScrollHiddenViewListener(): RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        throw NullPointerException()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        throw NullPointerException()
    }
}
