/*
 * Holds the search filter state and runs the search screen's two repository calls on
 * viewModelScope. searchProducts fetches one page of products for the stored category,
 * sub-category and snooze filter and posts it to searchResults. changeProductStatus sends the new
 * status, then updates the product in place and signals productStatusChanged. Both wrap their work
 * in markPreparing and markIdle from the base class, and errors go to the shared exceptionHandler.
 */
package get.dukan.store.app.presentation.view.products.search

import androidx.lifecycle.viewModelScope
import com.dallevik.core.enum_.ActiveStatus
import com.dallevik.core.util.CoroutineContextProvider
import com.dallevik.core.util.SingleLiveEvent
import get.dukan.store.app.domain.model.products.Product
import get.dukan.store.app.domain.repository.products.ProductsRepository
import get.dukan.store.app.domain.repository.user.UserRepository
import get.dukan.store.app.presentation.view.base.BaseViewModel
import kotlinx.coroutines.launch

class ProductsSearchViewModel(private val userRepository: UserRepository,
                              private val productsRepository: ProductsRepository,
                              coroutineContextProvider: CoroutineContextProvider) :
        BaseViewModel<ProductsSearchFragmentArgs>(userRepository, coroutineContextProvider) {
    var categoryId: Int = 0
    var subCategoryId: Int? = null
    var snoozeFilter: Boolean = false
    /**
     * The callback compares this with 1 to decide whether to show the empty state; it is not
     * changed in this class.
     */
    var currentPage: Int = 0
    var searchQuery: String = ""
    val searchResults: SingleLiveEvent<List<Product>> = SingleLiveEvent()
    val productStatusChanged: SingleLiveEvent<Boolean> = SingleLiveEvent()

    fun searchProducts(page: Int, query: String) {
        // The query is stored before the empty check, so clearing the search also records an empty
        // query.
        searchQuery = query
        if (query.isEmpty()) {
            // An empty query posts an empty list without a request.
            searchResults.postValue(listOf())
            return
        }

        // Runs on the main dispatcher (the fetch suspends off it); if the fetch throws,
        // markIdle below is not reached.
        viewModelScope.launch (contextProvider.getMainDispatcher() + exceptionHandler) {
            markPreparing()
            // 20 results per page; snooze filter is sent as "yes"/"no"
            val foundProducts = productsRepository.fetchProductsByFilter(categoryId, subCategoryId,
                    page, 20,
                    if (snoozeFilter) "yes" else "no",
                    query)
            searchResults.postValue(foundProducts)
            markIdle()
        }
    }

    fun changeProductStatus(product: Product, active: Boolean) {
        viewModelScope.launch (contextProvider.getMainDispatcher() + exceptionHandler) {
            markPreparing()

            productsRepository.changeProductStatus(product.id, if (active) "active" else "inactive",
                    categoryId, subCategoryId)
            // The local status changes only after the request returns without throwing, so a
            // failed request leaves the product as it was.
            product.status = if (active) ActiveStatus.ACTIVE else ActiveStatus.INACTIVE
            productStatusChanged.postValue(true)

            markIdle()
        }
    }
}
