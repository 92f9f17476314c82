/*
 * Shows a category's products on a two-page ViewPager2, with the active page at 0 and the snoozed
 * page at 1, linked to tabs by TabLayoutMediator. The toolbar title comes from the navigation
 * args. Reloads are requested by posting a `ProductStatus` on the NYBus channel of the page
 * concerned. The view model's page events and pull-to-refresh through `refresh` both do this.
 * `binding` is assigned in `onCreateView` and must exist before any setup method touches it.
 */
package get.dukan.store.app.presentation.view.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.mindorks.nybus.NYBus

import get.cari.store.app.R
import get.dukan.store.app.databinding.FragmentProductsBinding
import get.dukan.store.app.presentation.view.base.BaseFragment
import get.dukan.store.app.presentation.view.main.MainActivity
import get.dukan.store.app.presentation.view.main.OnPullToRefreshListener
import get.dukan.store.app.presentation.view.products.pages.ProductsActiveFragment
import get.dukan.store.app.presentation.view.products.pages.ProductsSnoozeFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductsFragment : BaseFragment(), OnPullToRefreshListener {
    val viewModel by viewModel<ProductsViewModel>()
    lateinit var binding: FragmentProductsBinding
    val navArgs by navArgs<ProductsFragmentArgs>()
    /**
     * This value sets both the adapter's page count and `offscreenPageLimit`, so both pages are
     * kept created.
     */
    private val pageCount = 2
    /**
     * This must match the position at which `createFragment` returns the snoozed page, which is
     * any position other than 0.
     */
    private val snoozePageIndex = 1

    override fun setupObservers() = with(viewModel) {
        // The event's value is ignored; each emission posts a reload request.
        activeProductsPageEvent.observe(viewLifecycleOwner) {
            NYBus.get().post(ProductStatus.ACTIVE, ACTIVE_PRODUCTS_CHANNEL)
        }
        snoozePageEvent.observe(viewLifecycleOwner) {
            NYBus.get().post(ProductStatus.SNOOZED, SNOOZE_PRODUCTS_CHANNEL)
        }
        // A new `ProductsEventHandler` is built for each event.
        navigationEvent.observe(viewLifecycleOwner) { ProductsEventHandler(this@ProductsFragment, 0).invoke(it) }
        errorEvent.observe(viewLifecycleOwner) { ProductsEventHandler(this@ProductsFragment, 1).invoke(it) }
    }

    override fun setupListeners() = with(binding) {
        viewToolbar.backImageView.setOnClickListener {
            requireActivity().onBackPressed()
        }

        viewToolbar.searchImageView.setOnClickListener {
            ProductsFragmentClickListener(this@ProductsFragment, ProductsFragmentClickListener.TYPE_SEARCH).onClick(it)
        }

        // Each page change reattaches the bottom-bar behavior. The cast throws if the hosting
        // activity is not a `MainActivity`.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                (requireActivity() as MainActivity).attachBottomBarBehavior()
            }
        })
    }

    override fun setupViews() = with(binding) {
        showProgress(viewModel)

        (viewModel to navArgs).let { (viewModel, args) ->
            viewModel.categoryId = args.selectedCategoryId
            args.selectedSubCategoryId?.let {
                viewModel.subCategoryId = it.toIntOrNull()
            }
        }

        // A non-blank subcategory name gives a title built from both names. A null, empty or blank
        // name falls back to a title built from the category name only.
        viewToolbar.titleTextView.text = (navArgs.subCategoryName?.takeIf(String::isNotBlank)?.let {
            getString(
                R.string.products_level_title,
                navArgs.categoryName,
                navArgs.subCategoryName
            )
        } ?: getString(R.string.sub_category_level_title, navArgs.categoryName))

        // User swipes are disabled, so pages change only from code, such as tab selection.
        viewPager.isUserInputEnabled = false
        viewPager.offscreenPageLimit = pageCount

        // The posted task runs on a later loop pass, after the adapter below has been assigned.
        if (viewModel.ignorePageChange) viewPager.post(ProductsPagerResetTask(this@ProductsFragment))

        viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount() = pageCount

            override fun createFragment(position: Int): Fragment = when(position) {
                0 -> ProductsActiveFragment()
                else -> ProductsSnoozeFragment()
            }
        }
        TabLayoutMediator(
            tabs, viewPager, ProductsTabConfigurator(this@ProductsFragment)
        ).attach()

        viewToolbar.searchImageView.visibility = View.VISIBLE
    }

    /**
     * Pages other than 0 and `snoozePageIndex` post nothing. With two pages that case does not
     * occur.
     */
    override fun refresh() {
        when(binding.viewPager.currentItem) {
            snoozePageIndex -> NYBus.get().post(ProductStatus.SNOOZED, SNOOZE_PRODUCTS_CHANNEL)
            0 -> NYBus.get().post(ProductStatus.ACTIVE, ACTIVE_PRODUCTS_CHANNEL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching and keeps the binding for the setup methods.
        return inflater.inflate(R.layout.fragment_products, container, false).also {
            binding = FragmentProductsBinding.bind(it)
        }
    }

    companion object {
        /**
         * These channel names are the only keys this fragment posts to; a receiver must use the
         * same strings.
         */
        const val ACTIVE_PRODUCTS_CHANNEL = "ACTIVE_PRODUCTS_CHANNEL"
        const val SNOOZE_PRODUCTS_CHANNEL = "SNOOZE_PRODUCTS_CHANNEL"
    }
}
