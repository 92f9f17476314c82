/*
 * Shows the sub-categories passed in the navigation arguments under a toolbar titled with the
 * parent category, and opens the products screen for the tapped one. The view model comes from
 * Koin and is observed only for navigation and error events. The arguments arrive through the
 * generated args class, and the binding is created in onCreateView and then read by setupViews.
 */
package get.dukan.store.app.presentation.view.sub_categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import get.cari.store.app.R
import get.dukan.store.app.databinding.FragmentSubcategoriesBinding
import get.dukan.store.app.presentation.view.base.BaseFragment
import org.koin.android.ext.android.inject
import com.dallevik.core.component.navigate

class SubCategoriesFragment : BaseFragment() {

    private lateinit var binding: FragmentSubcategoriesBinding

    private lateinit var adapter: SubCategoriesAdapter


    /** The view model, for SubCategoriesFragmentHandler. */
    @JvmField
    val viewModelLazy = inject<SubCategoriesViewModel>()

    /**
     * Delegates to viewModelLazy, so this property and the field exposed above resolve to the same
     * instance.
     */
    private val viewModel: SubCategoriesViewModel by viewModelLazy

    private val navArgs: SubCategoriesFragmentArgs by navArgs()

    /** The arguments, for SubCategoriesFragmentHandler. */
    @JvmField
    val args = navArgs<SubCategoriesFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentSubcategoriesBinding.inflate(inflater, container, false).also {
            // The binding is lateinit, so setupViews can read it only after this assignment;
            // touching it earlier throws.
            binding = it
        }.root
    }


    override fun setupListeners() {
        viewModel.navigationEvent.observe(viewLifecycleOwner) { findNavController().navigate(it) }
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show()
        }

    }

    override fun setupObservers() {
        return
    }

    override fun setupViews() {
        showProgress(viewModel)
        val args = navArgs
        binding.apply {
            viewToolbar.apply {
                titleTextView.text = getString(R.string.sub_category_level_title, args.categoryName)
                backImageView.setOnClickListener { findNavController().navigateUp() }
            }
        }
        // The click passes the sub-category id as a string, matching the nullable String slot in
        // the directions, while the parent category id stays an Int.
        adapter = SubCategoriesAdapter(args.subCategories.toMutableList()) { subCategory ->
            findNavController().navigate(
                    SubCategoriesFragmentDirections.actionSubCategoriesFragmentToProductsFragment(
                            args.categoryName, subCategory.name, args.categoryId, subCategory.id.toString()))
        }
        binding.categoriesRecyclerView.adapter = adapter
    }
}
