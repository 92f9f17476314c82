/*
 * Searches products inside one category or subcategory, filtered by snoozed or active status, and
 * shows paged results. setupViews copies the navigation arguments into the view model, builds the
 * adapter and sets the toolbar title. setupListeners feeds typed text through a StateFlow, so each
 * new non-empty query starts again at page 1, while infinite scrolling asks for the next page.
 * Results and status changes from the view model go to ProductsSearchCallback with different
 * integer codes. Between onCreate and onDestroy the fragment listens on an NYBus channel, and any
 * ProductStatus event reloads the current query from page 1.
 */
package get.dukan.store.app.presentation.view.products.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dallevik.core.component.InfiniteScrollingRecyclerView
import com.dallevik.core.util.hideKeyboard
import com.mindorks.nybus.NYBus
import com.mindorks.nybus.annotation.Subscribe
import get.cari.store.app.R
import get.dukan.store.app.databinding.FragmentProductSearchBinding
import get.dukan.store.app.presentation.view.base.BaseFragment
import get.dukan.store.app.presentation.view.products.ProductStatus
import get.dukan.store.app.presentation.view.products.ProductsAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import get.dukan.store.app.domain.model.products.Product
import com.dallevik.core.component.navigate

class ProductsSearchFragment : BaseFragment() {

    /**
     * Holds the paging state, currentPage and searchQuery, which the scroll listener, the query
     * collector and onRefresh all read and change.
     */
    val viewModel: ProductsSearchViewModel by viewModel()

    lateinit var binding: FragmentProductSearchBinding

    val args: ProductsSearchFragmentArgs by navArgs()

    /**
     * Set in setupViews. The query collector and onRefresh clear its items, so an event that
     * arrives before setupViews runs throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ProductsAdapter

    override fun setupObservers() {
        viewModel.navigationEvent.observe(viewLifecycleOwner) { directions ->
            findNavController().navigate(directions)
        }
        // A new ProductsSearchCallback is built for every emission. Code 2 receives search results
        // and code 3 receives status changes.
        viewModel.searchResults.observe(viewLifecycleOwner) { products -> ProductsSearchCallback(this, 2)(products) }
        viewModel.productStatusChanged.observe(viewLifecycleOwner) {
            ProductsSearchCallback(this, 3)(it)
        }
    }

    override fun setupListeners() {
        binding.searchProductsRecyclerView.setOnLoadMoreListener(object :
            InfiniteScrollingRecyclerView.OnLoadMoreListener {
            override fun onLoadMore() {
                // The pre-increment advances the stored page before the request. For example, with
                // currentPage at 1, page 2 is requested and 2 is kept for the next scroll.
                viewModel.searchProducts(
                    page = ++viewModel.currentPage,
                    query = viewModel.searchQuery
                )
            }
        })

        binding.viewToolbar.backImageView.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.returnToCategoryButton.setOnClickListener {
            findNavController().navigateUp()
        }

        lifecycleScope.launch {
            // The block is cancelled when the lifecycle drops below CREATED and starts again if it
            // comes back.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The initial "" is removed by the filter below. A StateFlow also skips a value
                // equal to its current one, so an edit that leaves the text unchanged emits
                // nothing.
                val queryFlow = MutableStateFlow("")

                binding.searchEditText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Every edit, including one that clears the field, is pushed as the newest
                        // query.
                        queryFlow.value = charSequence.toString()
                    }

                    override fun afterTextChanged(editable: Editable?) {
                    }
                }).run {
                    // Empty text is dropped, so clearing the field keeps the last results on
                    // screen. conflate hands a slow collector only the latest query, and flowOn
                    // moves the filtering onto Dispatchers.Default.
                    queryFlow
                        .filter { query -> query.isNotEmpty() }
                        .flowOn(Dispatchers.Default)
                        .conflate()
                        .collect { query ->
                            // A new query restarts the results from the first page
                            if (query != viewModel.searchQuery) {
                                // Resetting to 0 and then pre-incrementing requests page 1. For
                                // example, typing "ab" after "a" clears the list and asks for page
                                // 1 of "ab".
                                viewModel.currentPage = 0
                                adapter.items.clear()
                                viewModel.searchProducts(
                                    page = ++viewModel.currentPage,
                                    query = query
                                )
                            }
                        }
                }
            }
        }
    }

    override fun setupViews() {
        viewModel.apply {
            categoryId = args.selectedCategoryId
            // A null argument leaves subCategoryId unchanged, while a non-numeric one sets it to
            // null through toIntOrNull.
            args.selectedSubCategoryId?.let { subCategoryId = it.toIntOrNull() }
            snoozeFilter = args.isSnoozed
        }

        val status = if (args.isSnoozed) R.string.snoozed else R.string.active

        // A blank or missing subcategory selects the category-only title. Otherwise the
        // subcategory name is added to the title as well.
        binding.viewToolbar.titleTextView.text =
            if (args.selectedSubCategoryId.isNullOrBlank())
                getString(
                    R.string.search_products_title_category,
                    args.selectedCategoryName,
                    getString(status)
                )
            else
                getString(
                    R.string.search_products_title_sub_category,
                    args.selectedCategoryName,
                    args.selectedSubCategoryName,
                    getString(status)
                )

        adapter = ProductsAdapter(
            ProductsSearchCallback(this, 0),
            ProductsSearchStatusAction(this) as (Product, Boolean) -> Unit,
            1
        )

        binding.searchProductsRecyclerView.adapter = adapter
        // Focusing the field and opening the soft keyboard lets the user type straight away.
        binding.searchEditText.requestFocus()
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(binding.searchEditText, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The channel string must match the @Subscribe channelId below and the one passed to
        // unregister in onDestroy.
        NYBus
            .get()
            .register(this, "SEARCH_PRODUCTS_CHANNEL")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        NYBus
            .get()
            .unregister(this, "SEARCH_PRODUCTS_CHANNEL")
        super.onDestroy()
    }

    override fun onPause() {
        // The keyboard opened in setupViews is hidden whenever the fragment pauses.
        hideKeyboard()
        super.onPause()
    }

    @Subscribe(channelId = "SEARCH_PRODUCTS_CHANNEL")
    fun onRefresh(item: ProductStatus) {
        // Reloads from page 1, after clearing the list so the reload isn't appended to stale rows;
        // the next load-more asks for page 2.
        viewModel.markPreparing()
        adapter.items.clear()
        viewModel.currentPage = 1
        viewModel.searchProducts(
            page = viewModel.currentPage,
            query = viewModel.searchQuery
        )
    }
}
