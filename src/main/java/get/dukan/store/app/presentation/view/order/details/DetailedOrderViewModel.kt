/*
 * Fetches and updates a detailed order through the order repository and publishes each result to
 * orderEvent, wrapping the work between markPreparing and markIdle from the base view model. After
 * a status update, it runs the caller's callback on the main dispatcher. It then may emit a
 * navigation event that leads to the new orders screen.
 */
package get.dukan.store.app.presentation.view.order.details

import androidx.lifecycle.viewModelScope
import com.dallevik.core.util.CoroutineContextProvider
import com.dallevik.core.util.SingleLiveEvent
import get.dukan.store.app.NavGraphMainDirections
import get.dukan.store.app.domain.model.order.DetailedOrder
import get.dukan.store.app.domain.repository.order.OrderRepository
import get.dukan.store.app.domain.repository.user.UserRepository
import get.dukan.store.app.presentation.view.base.BaseViewModel
import get.dukan.store.app.presentation.view.new_order.NewOrderFragment
import get.dukan.store.app.presentation.view.main.user
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DetailedOrderViewModel(
    private val userRepository: UserRepository,
    private val orderRepository: OrderRepository,
    contextProvider: CoroutineContextProvider
) : BaseViewModel<DetailedOrderFragmentArgs>(userRepository, contextProvider) {
    val orderEvent = SingleLiveEvent<DetailedOrder>()

    fun getDetailedOrder(orderId: Int) {
        // The coroutine is tied to viewModelScope, so a fetch still running when the view model is
        // cleared is cancelled.
        viewModelScope.launch {
            markPreparing()
            val order = orderRepository.fetchOrder(orderId)
            orderEvent.value = order
            markIdle()
        }
    }

    fun updateToNextDeliveryStatus(order: DetailedOrder, nextStatusId: Int, onUpdated: () -> Unit) {
        viewModelScope.launch {
            markPreparing()
            val updatedOrder = orderRepository.updateOrderStatus(order.id, nextStatusId)
            orderEvent.value = updatedOrder
            // The callback runs after orderEvent has been set, so it sees the updated order
            // already published.
            withContext(contextProvider.getMainDispatcher()) { onUpdated() }
            markIdle()
            // Open the new orders screen when orders are waiting and the store does not prepare them automatically
            if (orderRepository.getCachedOrders().isNotEmpty() && !NewOrderFragment.isShowing) {
                val user = userRepository.user
                // Only an explicit false counts; a missing store or a null flag leaves the user on
                // this screen.
                if (user != null && user.store?.isAutoPreparing == false) {
                    navigationEvent.value = NavGraphMainDirections.newOrderDirections()
                }
            }
        }
    }
}
