/*
 * Moves the home pager to the new orders page and clears the flag requesting it.
 */
package get.dukan.store.app.presentation.view.main

class HomePageSwitcher(
    private val fragment: HomeFragment
) : Runnable {

    override fun run() {
        val binding = fragment.binding
        binding.homeViewPager.currentItem = fragment.newOrdersPageIndex
        fragment.viewModel.shouldOpenNewOrders = false
    }
}
