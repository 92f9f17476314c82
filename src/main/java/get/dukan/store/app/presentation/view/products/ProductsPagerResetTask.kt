/*
 * Moves the pager back to its first page and then turns page-change handling back on.
 */
package get.dukan.store.app.presentation.view.products

class ProductsPagerResetTask(private val fragment: ProductsFragment) : Runnable {

    override fun run() {
        fragment.binding.viewPager.setCurrentItem(0)
        fragment.viewModel.ignorePageChange = false
    }
}
