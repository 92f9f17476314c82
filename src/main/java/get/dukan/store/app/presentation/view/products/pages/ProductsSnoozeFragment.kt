/*
 * Shows the snoozed-product page as a paged list, backed by a ProductsViewModel shared with the
 * parent fragment, with snoozedPage and snoozedProducts as its paging state. setupViews shows any
 * products the view model already holds, or an empty state. Scrolling to the end increments
 * snoozedPage and requests that page. The snoozedProducts observer appends each delivered page. An
 * event on the SNOOZE_PRODUCTS_CHANNEL bus channel restarts paging from page 1 and flags the next
 * delivery to replace the list.
 */
package get.dukan.store.app.presentation.view.products.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dallevik.core.util.hide
import com.dallevik.core.util.hideKeyboard
import com.mindorks.nybus.NYBus
import com.mindorks.nybus.annotation.Subscribe

import get.cari.store.app.R
import get.dukan.store.app.databinding.FragmentProductsPageBinding
import get.dukan.store.app.presentation.view.base.BaseFragment
import get.dukan.store.app.presentation.view.products.ProductStatus
import get.dukan.store.app.presentation.view.products.ProductsAdapter
import get.dukan.store.app.presentation.view.products.ProductsViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel

class ProductsSnoozeFragment : BaseFragment() {

    /**
     * Owned by the parent fragment, so the snoozed page counter and list are shared with the
     * parent and with sibling pages.
     */
    val viewModel by lazy { getViewModel<ProductsViewModel>(ownerProducer = { requireParentFragment() }) }
    private lateinit var binding: FragmentProductsPageBinding
    private var adapter: ProductsAdapter? = null
    /**
     * Raised by onRefresh and cleared on the next snoozedProducts delivery, so a refreshed page 1
     * replaces the old rows instead of following them.
     */
    private var clearOnNextLoad: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProductsPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {
        showProgress(viewModel)
        showEmptyState()

        // Unlike the active page, no status-toggle callback is passed and isSnoozeStage is set.
        adapter = ProductsAdapter(
            onSnoozeButtonTap = {
                hideKeyboard()
                viewModel.openSnoozeOptions(it)
            }, isSnoozeStage = true
        )
        binding.productsRecyclerView.adapter = adapter

        // Products the view model still holds from before the view was recreated are shown
        // immediately, without a new request.
        if (viewModel.snoozedProducts.value.isNullOrEmpty()) {
            if (viewModel.snoozedPage == 1) {
                binding.productsRecyclerView.visibility = View.GONE
                binding.emptyProductsLayout.rootLayout.visibility = View.VISIBLE
            } else {
                loadPage(++viewModel.snoozedPage)
            }
        } else {
            binding.productsRecyclerView.visibility = View.VISIBLE
            binding.emptyProductsLayout.rootLayout.visibility = View.GONE
            adapter?.addProducts(viewModel.snoozedProducts.value)
        }
    }

    override fun setupListeners() {
        binding.productsRecyclerView.setOnLoadMoreListener {
            loadPage(++viewModel.snoozedPage)
        }
    }

    override fun setupObservers() {
        viewModel.snoozedProducts.observe(viewLifecycleOwner) {
            binding.productsRecyclerView.evaluateLastPage(it.size)
            // Only an empty first page counts as no snoozed products; an empty later page adds
            // nothing.
            if (it.isNullOrEmpty() && viewModel.snoozedPage == 1) {
                showEmptyState()
            } else {
                if (clearOnNextLoad) {
                    adapter?.items?.clear()
                    clearOnNextLoad = false
                }
                binding.productsRecyclerView.visibility = View.VISIBLE
                binding.emptyProductsLayout.rootLayout.visibility = View.GONE
                adapter?.addProducts(it)
                viewModel.markIdle()
            }
        }
    }

    // Further pages are requested only while the last loaded page was full
    private fun loadPage(pageNumber: Int) {
        // For example, a previous page of 20 items lets the next page be requested, while 7 items
        // stops paging; null means no page has arrived yet.
        if (viewModel.snoozedProducts.value?.size == 20 || viewModel.snoozedProducts.value == null) {
            viewModel.loadProducts(pageNumber, ProductStatus.SNOOZED)
        }
    }

    @Subscribe(channelId = "SNOOZE_PRODUCTS_CHANNEL")
    fun onRefresh(status: ProductStatus) {
        // The counter and flag are reset first, so the reply is treated as a fresh page 1.
        viewModel.markPreparing()
        clearOnNextLoad = true
        viewModel.snoozedPage = 1
        viewModel.loadProducts(1, ProductStatus.SNOOZED)
    }

    private fun showEmptyState() {
        binding.productsRecyclerView.hide()
        binding.emptyProductsLayout.rootLayout.visibility = View.VISIBLE
        binding.emptyProductsLayout.imageView.setImageResource(R.drawable.image_no_snoozed_products)
        binding.emptyProductsLayout.titleTextView.text = getString(R.string.product_list_no_snooze_products_title)
        binding.emptyProductsLayout.subtitleTextView.text = getString(R.string.product_list_no_snooze_products_text)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscription spans onCreate to onDestroy, not just the view's lifetime.
        NYBus.get().register(this, "SNOOZE_PRODUCTS_CHANNEL")
    }

    override fun onDestroy() {
        NYBus.get().unregister(this, "SNOOZE_PRODUCTS_CHANNEL")
        super.onDestroy()
    }
}
