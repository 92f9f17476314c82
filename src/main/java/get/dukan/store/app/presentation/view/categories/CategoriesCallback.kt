/*
 * One class serves as every callback of the categories screen, with the mode set at construction
 * picking the branch: 0 handles a tapped category, 1 navigates, 2 shows an error dialog, and any
 * other value installs a new category list. The fragment builds one per view model observer, and
 * the adapter gets a mode-0 instance for clicks. Each branch casts the value to the type its mode
 * expects, so a mismatched mode and value throws ClassCastException.
 */
package get.dukan.store.app.presentation.view.categories

import androidx.navigation.NavDirections
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dallevik.core.util.DialogBuilder
import com.dallevik.core.util.ErrorBehaviorHelper
import get.dukan.store.app.domain.model.products.Category
import get.dukan.store.app.presentation.util.connectivity.ConnectivityCallbackRunner

class CategoriesCallback(private val fragment: CategoriesFragment, private val mode: Int) : Function1<Any?, Unit>, Observer<Any?> {

    /** As an observer of the view model's events it runs the same branch. */
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                p1 as Category
                // A category without subcategories opens its products, and any other opens the
                // subcategory screen. The direction is posted to navigationEvent, and the mode-1
                // observer performs the navigation.
                if (p1.subCategories.isEmpty()) fragment.viewModel.navigationEvent.value =
                    CategoriesFragmentDirections.ActionCategoriesFragmentToProductsFragment(
                        categoryName = p1.name,
                        selectedCategoryId = p1.id)
                else fragment.viewModel.navigationEvent.value =
                    CategoriesFragmentDirections.ActionCategoriesFragmentToSubCategoriesFragment(
                        p1.subCategories.toTypedArray(), p1.name, p1.id)
            }

            1 -> {
                p1 as NavDirections
                try {
                    fragment.findNavController().navigate(p1)
                } catch (e: Exception) {
                }
            }

            2 -> {
                p1 as Throwable
                // A connectivity error makes the dialog non-cancelable, so it can only be left
                // through OK, which hands this error and fragment to ConnectivityCallbackRunner.
                DialogBuilder.showDialog(
                    context = fragment.requireContext(),
                    cancelable = !ErrorBehaviorHelper.isConnectivityError(p1),
                    message = p1.message,
                    onOkClick = ConnectivityCallbackRunner(3, p1, fragment)
                ).show()
            }

            else -> {
                p1 as List<Category>
                // Every new list replaces the adapter outright, and clicks on the new rows come
                // back through mode 0.
                fragment.adapter = CategoriesAdapter(p1.toMutableList(), CategoriesCallback(fragment, 0))
                fragment.binding.categoryRecyclerView.adapter = fragment.adapter
            }
        }
    }

}
