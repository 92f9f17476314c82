/*
 * Loads the category list from the products repository and publishes it through categoriesEvent,
 * which the categories screen observes.
 */
package get.dukan.store.app.presentation.view.categories

import androidx.lifecycle.viewModelScope
import com.dallevik.core.util.CoroutineContextProvider
import com.dallevik.core.util.SingleLiveEvent
import get.dukan.store.app.domain.model.products.Category
import get.dukan.store.app.domain.repository.products.ProductsRepository
import get.dukan.store.app.domain.repository.user.UserRepository
import get.dukan.store.app.presentation.view.base.BaseViewModel
import kotlinx.coroutines.launch

class CategoriesViewModel(
    userRepository: UserRepository,
    val productsRepository: ProductsRepository,
    contextProvider: CoroutineContextProvider
) : BaseViewModel<Any>(userRepository, contextProvider) {

    /**
     * The fragment sets this, not the model, to record that the first fetch has started.
     */
    var loaded = false
    /**
     * Starts as an empty list, so reposting the value before any fetch delivers an empty list.
     */
    val categoriesEvent = SingleLiveEvent<List<Category>>(listOf())

    fun getCategories() {
        // The fetch suspends off the main dispatcher, and exceptionHandler receives its failures.
        // markPreparing and markIdle bracket the request.
        viewModelScope.launch(contextProvider.getMainDispatcher() + exceptionHandler) {
            markPreparing()
            // If the fetch throws, markIdle is skipped and the exception goes to exceptionHandler.
            categoriesEvent.postValue(productsRepository.getCategories())
            markIdle()
        }
    }
}
