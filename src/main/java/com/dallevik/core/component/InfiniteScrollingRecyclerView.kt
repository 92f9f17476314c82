package com.dallevik.core.component

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

class InfiniteScrollingRecyclerView(
    context: Context, attrs: AttributeSet?
) :
    RecyclerView(context, attrs, 0) {

    private var loadMoreListener: OnLoadMoreListener? = null
    /**
     * Only setIsLoading changes this; callers must reset it after a load or no further requests
     * fire.
     */
    private var isLoading: Boolean = false
    private var isLastPage: Boolean = false
    /**
     * Set by a drag and cleared after each request, so one drag triggers at most one load.
     */
    private var canLoadMore: Boolean = false

    private val loadThreshold = 10 // Number of items from the end to load more items
    private val pageSize = 20 // Number of items to load in each page

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    // Requests more items once the user has dragged close to the end of the list
    private val scrollListener = object : OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == SCROLL_STATE_DRAGGING) {
                canLoadMore = true
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Any manager that isn't a LinearLayoutManager throws ClassCastException here.
            val manager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
            val visibleItemCount = manager.childCount
            val totalItemCount = manager.itemCount

            // With 40 items, a load fires once first visible + visible count >= 30, e.g. 25 + 5;
            // -1 (nothing visible) never fires.
            if (!isLoading && !isLastPage && visibleItemCount + firstVisibleItemPosition >= totalItemCount - loadThreshold && firstVisibleItemPosition >= 0 && canLoadMore) {
                loadMoreListener?.onLoadMore()
                canLoadMore = false
            }
        }
    }

    /**
     * A short page means no more data: 15 of 20 sets isLastPage, exactly 20 does not.
     */
    fun evaluateLastPage(pageItemCount: Int) {
        isLastPage = pageItemCount < pageSize

        Timber.d("InfiniteRecyclerView evaluateLastPage -> isLastPage (${isLastPage})")
    }

    fun setIsLastPage(isLastPage: Boolean) {
        Timber.d("InfiniteRecyclerView setIsLastPage (${isLastPage})")

        this.isLastPage = isLastPage
    }

    // Method to set loading state
    fun setIsLoading(loading: Boolean) {
        this.isLoading = loading

        Timber.d("InfiniteRecyclerView setIsLoading (${loading})")
    }

    // Method to set the listener for loading more items
    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        addOnScrollListener(scrollListener)
        this.loadMoreListener = listener
    }

    /** The same, with the load-more action as a lambda. */
    fun setOnLoadMoreListener(listener: () -> Unit) = setOnLoadMoreListener(object : OnLoadMoreListener {
        override fun onLoadMore() = listener()
    })

}
