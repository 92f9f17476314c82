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

    var categoryId: Int = 0
    var subCategoryId: Int? = null
    var productId: Int = 0
    val snoozeCompleted = SingleLiveEvent<Boolean>() // Single time event
    val selectedOption = SingleLiveEvent<SnoozeOptions?>()

    /**
     * Runs the repository call on the io context with the base error handler. snoozeCompleted is
     * set in finally, so it fires whether the call succeeds or throws.
     */
    fun snoozeProduct(numberOfMinutes: Int) {
        viewModelScope.launch(contextProvider.getIoScheduler() + exceptionHandler) {
            markPreparing()
            try {
                productsRepository.fetchProducts(categoryId, subCategoryId, productId, numberOfMinutes)
            } finally {
                snoozeCompleted.value = true
            }
        }
        // launch returns at once, so this runs before the repository call has finished.
        markIdle()
    }
}
