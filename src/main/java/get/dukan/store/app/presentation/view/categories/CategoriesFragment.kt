/*
 * The categories screen inflates its layout and builds its view binding by hand, then loads
 * categories through a Koin-injected view model. It sends that model's navigation, error and
 * category events to CategoriesCallback. On the first setup it requests the categories, and on
 * later setups it reposts the last list, so a recreated view is filled again without a new
 * request. Pull to refresh always requests them anew.
 */
package get.dukan.store.app.presentation.view.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import get.cari.store.app.R
import get.dukan.store.app.databinding.FragmentCategoriesBinding
import get.dukan.store.app.databinding.ToolBarAppSearchBinding
import get.dukan.store.app.presentation.view.base.BaseFragment
import get.dukan.store.app.presentation.view.main.OnPullToRefreshListener
import org.koin.android.ext.android.inject

class CategoriesFragment : BaseFragment(), OnPullToRefreshListener {

    /**
     * Resolved lazily from Koin on first use, and since categoriesModule declares a factory, the
     * loaded flag and the events live only as long as this fragment object.
     */
    val viewModel: CategoriesViewModel by inject()

    lateinit var binding: FragmentCategoriesBinding
    var adapter: CategoriesAdapter? = null

    override fun setupViews() {
        showProgress(viewModel)

        // loaded is set before the request starts, so a repeated setupViews never fetches a second
        // time.
        if (!viewModel.loaded) {
            viewModel.loaded = true
            viewModel.getCategories()
        } else {
            // Reposting the current value makes the observer attached to the new view receive the
            // list again.
            viewModel.categoriesEvent.postValue(viewModel.categoriesEvent.value)
        }

        binding.run {
            viewToolbar.titleTextView.text = getString(R.string.category_level_title)
            viewToolbar.backImageView.setOnClickListener (CategoriesBackClickListener(this@CategoriesFragment))
        }
    }

    override fun setupObservers() {}

    override fun setupListeners() {
        viewModel.navigationEvent.observe(viewLifecycleOwner, CategoriesCallback(this, 1))

        viewModel.errorEvent.observe(viewLifecycleOwner, CategoriesCallback(this, 2))

        viewModel.categoriesEvent.observe(viewLifecycleOwner, CategoriesCallback(this, 3))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root: View = inflater.inflate(R.layout.fragment_categories, container, false)

        // missingId tracks which lookup is running, so the exception names the first required view
        // that was not found: the recycler view first, then the toolbar.
        var missingId = R.id.category_recycler_view
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.category_recycler_view)
        if (recyclerView != null) {
            missingId = R.id.view_toolbar
            val viewToolbar = ViewBindings.findChildViewById<View>(root, R.id.view_toolbar)
            if (viewToolbar != null) {
                val toolBarSearch = ToolBarAppSearchBinding.bind(viewToolbar);
                // The root is cast to LinearLayout, so a layout with a different root type throws
                // ClassCastException.
                binding = FragmentCategoriesBinding(root as LinearLayout, recyclerView, toolBarSearch)
                return root
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Fetches again without touching loaded.
     */
    override fun refresh() {
        viewModel.getCategories()
    }
}
