/*
 * Handles the products search screen's reactions, with the integer fixed at construction choosing
 * one of four: opening the snooze options dialog for a product, performing a navigation, showing a
 * page of search results, or refreshing after a status change. Each instance is a Function1 whose
 * branch casts the untyped argument to the type it expects, so a mismatched argument throws
 * ClassCastException. The branches read and write the fragment's view model, binding, adapter and
 * args directly.
 */
package get.dukan.store.app.presentation.view.products.search

import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.dallevik.core.util.hideKeyboard
import com.mindorks.nybus.NYBus
import get.cari.store.app.R
import get.dukan.store.app.domain.model.products.Product
import get.dukan.store.app.presentation.view.products.ProductStatus

/**
 * Any callbackType other than 0, 1 or 2 falls to the status-change branch.
 */
class ProductsSearchCallback(private val fragment: ProductsSearchFragment,
                             private val callbackType: Int) : Function1<Any, Unit> {
    override fun invoke(data: Any) {
        when (callbackType) {
            0 -> {
                val product = data as Product
                fragment.hideKeyboard()

                val model = fragment.viewModel

                // The direction is set on navigationEvent rather than navigated here; a null
                // subCategoryId becomes the string "null" through toString.
                model.navigationEvent.value = ProductsSearchFragmentDirections.ActionSearchProductsFragmentToSnoozeOptionsDialog(
                        model.categoryId, model.subCategoryId.toString(), product.id,
                        product.translatedName, product.snooze.isSnooze)
            }

            1 -> {
                val direction = data as NavDirections

                // Any exception from navigate is swallowed, so a failed navigation leaves the
                // screen unchanged.
                try {
                    fragment.findNavController()
                            .navigate(direction)
                } catch (e: Exception) {
                }
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val response = data as List<Product>
                // The page size is passed before the empty check, so empty pages are counted too.
                fragment.binding.searchProductsRecyclerView.evaluateLastPage(response.size)

                // Only an empty first page shows the empty state; an empty later page goes to the
                // else branch, adds nothing and keeps earlier results visible.
                if (response.isEmpty() && fragment.viewModel.currentPage == 1) {
                    fragment.binding.searchProductsRecyclerView.visibility = View.GONE
                    fragment.binding.emptySearchContainer.visibility = View.VISIBLE

                    // The no-results message uses the trimmed search text, so "  shoes " shows as
                    // "shoes".
                    fragment.binding.emptyMessage.text = String.format(fragment.getString(R.string.search_products_no_results),
                            fragment.binding.searchEditText.text.trim())
                } else {
                    fragment.binding.searchProductsRecyclerView.visibility = View.VISIBLE
                    fragment.binding.emptySearchContainer.visibility = View.GONE

                    fragment.adapter?.addProducts(response)
                    // markIdle runs only on this branch, not when the empty state is shown.
                    fragment.viewModel.markIdle()
                }
            }

            else -> {
                // Refresh the shown results and tell the matching product list about the change
                fragment.adapter?.notifyDataSetChanged()

                // The launch argument isSnoozed decides which list channel receives the status
                // update.
                if (fragment.args.isSnoozed) {
                    NYBus.get().post(ProductStatus.SNOOZED, "SNOOZE_PRODUCTS_CHANNEL")
                } else {
                    NYBus.get().post(ProductStatus.ACTIVE, "ACTIVE_PRODUCTS_CHANNEL")
                }
            }
        }
    }
}
