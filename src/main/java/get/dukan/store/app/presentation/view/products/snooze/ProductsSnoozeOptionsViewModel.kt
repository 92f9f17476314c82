/*
 * Holds the ids of the product being snoozed and sends the chosen duration to the products
 * repository, reporting success through a one-shot event. selectedOption holds the option that the
 * confirm click later reads.
 */
package get.dukan.store.app.presentation.view.products.snooze

import androidx.lifecycle.viewModelScope
import com.dallevik.core.util.CoroutineContextProvider
import com.dallevik.core.util.SingleLiveEvent
import get.dukan.store.app.domain.model.products.SnoozeOptions
import get.dukan.store.app.domain.repository.products.ProductsRepository
import get.dukan.store.app.domain.repository.user.UserRepository
import get.dukan.store.app.presentation.view.base.BaseViewModel
import kotlinx.coroutines.launch

class ProductsSnoozeOptionsViewModel(
    val userRepository: UserRepository, val productsRepository: ProductsRepository, contextProvider: CoroutineContextProvider
) : BaseViewModel<ProductSnoozeOptionsDialogArgs>(userRepository, contextProvider) {

    /**
     * These ids start at 0 and null and are passed unchanged to the repository, so they must be
     * set before snoozeProduct runs.
     */
    var categoryId: Int = 0
    var subCategoryId: Int? = null
    var productId: Int = 0
    val snoozeCompleted = SingleLiveEvent<Boolean>() // Single time event
    /**
     * Null means no option is chosen, and the confirm click then sends nothing.
     */
    val selectedOption = SingleLiveEvent<SnoozeOptions?>()

    /**
     * Runs the repository call with the base error handler. snoozeCompleted is set only when the
     * call succeeds; the loader is hidden either way.
     */
    fun snoozeProduct(numberOfMinutes: Int) {
        viewModelScope.launch(contextProvider.getMainDispatcher() + exceptionHandler) {
            markPreparing()
            try {
                productsRepository.snoozeProduct(categoryId, subCategoryId, productId, numberOfMinutes)
                snoozeCompleted.value = true
            } finally {
                markIdle()
            }
        }
        markIdle()
    }
}
