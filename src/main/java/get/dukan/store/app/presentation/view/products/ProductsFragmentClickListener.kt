/*
 * Handles clicks on the products screen according to the type it was built with. The search type
 * sends a direction to the search screen through the view model's navigation event. Any other type
 * pops the back stack and logs a failure.
 */
package get.dukan.store.app.presentation.view.products

import android.view.View
import androidx.navigation.fragment.findNavController
import timber.log.Timber

class ProductsFragmentClickListener(
    private val fragment: ProductsFragment,
    private val type: Int
) : View.OnClickListener {

  companion object {
    /**
     * This is the only type handled specially; every other value pops the back stack.
     */
    const val TYPE_SEARCH = 0
  }

  override fun onClick(view: View) {
    when (type) {
      TYPE_SEARCH -> {
        // Pager page 0 counts as active and any other page as snoozed, and that choice becomes the
        // snoozed flag.
        val status = if (fragment.binding.viewPager.currentItem == 0) {
          ProductStatus.ACTIVE
        } else {
          ProductStatus.SNOOZED
        }
        val viewModel = fragment.viewModel
        val categoryName = fragment.navArgs.categoryName
        val subCategoryName = fragment.navArgs.subCategoryName
        val navigationEvent = viewModel.navigationEvent
        val action = ProductsFragmentDirections
            .ActionProductsFragmentToSearchProductsFragment(
                categoryId = viewModel.categoryId,
                subCategoryId = viewModel.subCategoryId?.toString(),
                categoryName = categoryName,
                subCategoryName = subCategoryName,
                snoozed = status == ProductStatus.SNOOZED
            )
        navigationEvent.value = action
      }
      else -> {
        try {
          fragment.findNavController().popBackStack()
        } catch (exception: Exception) {
          Timber.e(exception)
        }
      }
    }
  }
}
