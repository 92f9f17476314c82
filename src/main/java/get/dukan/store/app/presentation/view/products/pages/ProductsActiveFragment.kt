/*
 * Shows the active-product page of a products screen as a paged list, backed by a
 * ProductsViewModel shared with the parent fragment. setupViews shows any products the view model
 * already holds, or an empty state. Scrolling to the end increments activePage and requests that
 * page. The activeProducts observer appends each delivered page to the adapter. A refresh event on
 * the ACTIVE_PRODUCTS_CHANNEL bus channel resets paging to page 1 and flags the next delivery to
 * replace the list rather than extend it.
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

class ProductsActiveFragment : BaseFragment() {

    /**
     * Scoped to the parent fragment, so page counters and product lists live in one view model
     * instance shared with the parent and with any sibling page using the same owner.
     */
    val viewModel by lazy { getViewModel<ProductsViewModel>(ownerProducer = { requireParentFragment() }) }
    private lateinit var binding: FragmentProductsPageBinding
    private var adapter: ProductsAdapter? = null
    /**
     * Set only by onRefresh and cleared by the next activeProducts delivery; without it the
     * reloaded page 1 would be appended below the old rows.
     */
    private var clearOnNextLoad: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProductsPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {
        showProgress(viewModel)
        showEmptyState()

        adapter = ProductsAdapter(
            onSnoozeButtonTap = {
                hideKeyboard()
                viewModel.openSnoozeOptions(it)
            },
            onStatusToggle = { viewModel.toggleProductStatus(it) }
        )
        binding.productsRecyclerView.adapter = adapter

        // When the view is recreated, products already held by the view model are shown at once,
        // without a new request.
        if (viewModel.activeProducts.value.isNullOrEmpty()) {
            if (viewModel.activePage == 1) {
                binding.productsRecyclerView.visibility = View.GONE
                binding.emptyProductsLayout.rootLayout.visibility = View.VISIBLE
            } else {
                loadPage(++viewModel.activePage)
            }
        } else {
            binding.productsRecyclerView.visibility = View.VISIBLE
            binding.emptyProductsLayout.rootLayout.visibility = View.GONE
            adapter?.addProducts(viewModel.activeProducts.value)
        }
    }

    override fun setupListeners() {
        binding.productsRecyclerView.setOnLoadMoreListener {
            loadPage(++viewModel.activePage)
        }
    }

    override fun setupObservers() {
        viewModel.activeProducts.observe(viewLifecycleOwner) {
            binding.productsRecyclerView.evaluateLastPage(it.size)
            // An empty result shows the empty state only on page 1; an empty later page falls
            // through and appends nothing.
            if (it.isNullOrEmpty() && viewModel.activePage == 1) {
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

        viewModel.statusChanged.observe(viewLifecycleOwner) {
            // The emitted value is not used, so every row is rebound.
            adapter?.notifyDataSetChanged()
        }
    }

    // Further pages are requested only while the last loaded page was full
    private fun loadPage(pageNumber: Int) {
        // For example, after a page of 20 products a scroll requests the next page, while after a
        // page of 13 nothing is requested; a null value means nothing has loaded yet, so that
        // request goes through.
        if (viewModel.activeProducts.value?.size == 20 || viewModel.activeProducts.value == null) {
            viewModel.loadProducts(pageNumber, ProductStatus.ACTIVE)
        }
    }

    @Subscribe(channelId = "ACTIVE_PRODUCTS_CHANNEL")
    fun onRefresh(status: ProductStatus) {
        // The flag and counter are reset before the request, so its reply is handled as a fresh
        // page 1.
        viewModel.markPreparing()
        clearOnNextLoad = true
        viewModel.activePage = 1
        viewModel.loadProducts(1, ProductStatus.ACTIVE)
    }

    private fun showEmptyState() {
        binding.productsRecyclerView.hide()
        binding.emptyProductsLayout.rootLayout.visibility = View.VISIBLE
        binding.emptyProductsLayout.imageView.setImageResource(R.drawable.image_no_active_products)
        binding.emptyProductsLayout.titleTextView.text = getString(R.string.product_list_no_active_products_title)
        binding.emptyProductsLayout.subtitleTextView.text = getString(R.string.product_list_no_active_products_text)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole lifetime rather than its view's, so refresh events
        // arrive between onCreate and onDestroy.
        NYBus.get().register(this, "ACTIVE_PRODUCTS_CHANNEL")
    }

    override fun onDestroy() {
        NYBus.get().unregister(this, "ACTIVE_PRODUCTS_CHANNEL")
        super.onDestroy()
    }
}
