/*
 * Holds the products screen state. It loads pages of active or snoozed products for the current
 * category and subcategory, switches a product between active and inactive, and emits navigation
 * to the snooze options dialog. Results go out through single-fire live events. categoryId and
 * subCategoryId must be set before these calls, since every repository request and direction
 * carries them.
 */
package get.dukan.store.app.presentation.view.products

import androidx.lifecycle.viewModelScope
import com.dallevik.core.enum_.ActiveStatus
import com.dallevik.core.util.CoroutineContextProvider
import com.dallevik.core.util.SingleLiveEvent
import get.dukan.store.app.domain.model.products.Product
import get.dukan.store.app.domain.repository.products.ProductsRepository
import get.dukan.store.app.domain.repository.user.UserRepository
import get.dukan.store.app.presentation.view.base.BaseViewModel
import kotlinx.coroutines.launch

class ProductsViewModel(
  private val userRepository: UserRepository,
  private val productsRepository: ProductsRepository,
  contextProvider: CoroutineContextProvider,
) : BaseViewModel<ProductsFragmentArgs>(userRepository, contextProvider) {
  val snoozedProducts = SingleLiveEvent<List<Product>>()

  val activeProducts = SingleLiveEvent<List<Product>>()

  var snoozedPage = 0
  /**
   * Starts as true, and ProductsPagerResetTask sets it to false after moving the pager to page 0.
   */
  var ignorePageChange = true
  var activePage = 0

  val statusChanged = SingleLiveEvent<Boolean>()

  var categoryId = 0
  var subCategoryId: Int? = null

  /** Requests to reload the Active / Snoozed page from page 1 (ProductsFragment relays them). */
  val activeProductsPageEvent = SingleLiveEvent<Boolean>()
  val snoozePageEvent = SingleLiveEvent<Boolean>()

  /** The switch of an Active page row: flips the product between active and inactive. */
  fun toggleProductStatus(product: Product) = changeProductStatus(product, !product.isEnabled)

  fun changeProductStatus(product: Product, active: Boolean) {
    // Runs on the main dispatcher (the call suspends off it); results go out with postValue, not a direct
    // assignment.
    viewModelScope.launch(contextProvider.getMainDispatcher() + exceptionHandler) {
      // markPreparing and markIdle bracket the repository call. If the call throws, the coroutine
      // stops before markIdle and before anything is posted.
      markPreparing()
      productsRepository.changeProductStatus(
        productId = product.id,
        status = if (active) {
          "active"
        } else {
          "inactive"
        },
        categoryId = categoryId,
        subCategoryId = subCategoryId,
      )
      // The caller's product object is changed in place only after the repository call returns, so
      // a failed call leaves its status as it was.
      product.status = if (active) {
        ActiveStatus.ACTIVE
      } else {
        ActiveStatus.INACTIVE
      }
      statusChanged.postValue(true)
      markIdle()
    }
  }

  fun loadProducts(page: Int, productStatus: ProductStatus) {
    viewModelScope.launch(contextProvider.getMainDispatcher() + exceptionHandler) {
      markPreparing()
      // Requests pages of 20 items and sends the snoozed filter as the string yes or no, with no
      // search query. The response goes to the live event that matches the requested status.
      val response = productsRepository.fetchProductsByFilter(
        categoryId = categoryId,
        subCategoryId = subCategoryId,
        page = page,
        limit = 20,
        snoozed = if (productStatus == ProductStatus.SNOOZED) {
          "yes"
        } else {
          "no"
        },
        searchQuery = null,
      )
      when (productStatus) {
        ProductStatus.ACTIVE -> {
          activeProducts.postValue(response)
        }
        ProductStatus.SNOOZED -> {
          snoozedProducts.postValue(response)
        }
      }
      markIdle()
    }
  }

  fun openSnoozeOptions(product: Product) {
    val action =
      ProductsFragmentDirections.ActionProductsFragmentToSnoozeOptionsDialog(
        categoryId = categoryId,
        subCategoryId = subCategoryId.toString(),
        productId = product.id,
        productName = product.translatedName,
        snoozed = product.snooze.isSnooze,
      )
    navigationEvent.value = action
  }
}
