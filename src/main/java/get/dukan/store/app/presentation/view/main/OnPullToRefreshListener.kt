/*
 * Fragments implementing this get refresh() from MainActivityCallbacks.onRefresh on pull-down.
 */
package get.dukan.store.app.presentation.view.main

interface OnPullToRefreshListener {
    fun refresh()
}
