/*
 * Turns app-wide bus events into single-shot UI events and exposes connectivity as state. Nothing
 * is heard until loadInput is called; new-order and auto-preparation notifications become
 * newOrderPopupEvent values, and a cancellation triggers a fetch whose order lands in
 * cancelledOrders.
 */
package get.dukan.store.app.presentation.view.main

import androidx.lifecycle.viewModelScope
import com.dallevik.core.util.CoroutineContextProvider
import com.dallevik.core.util.SingleLiveEvent
import get.dukan.store.app.domain.model.order.DetailedOrder
import get.dukan.store.app.domain.repository.order.OrderRepository
import get.dukan.store.app.domain.repository.user.UserRepository
import get.dukan.store.app.presentation.util.AppEvent
import get.dukan.store.app.presentation.util.EventBus
import get.dukan.store.app.presentation.util.connectivity.ConnectivityObserver
import get.dukan.store.app.presentation.view.base.BaseViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MainViewModel(
    val userRepository: UserRepository,
    val orderRepository: OrderRepository,
    private val eventBus: EventBus,
    private val connectivityObserver: ConnectivityObserver,
    contextProvider: CoroutineContextProvider
) : BaseViewModel<Any>(userRepository, contextProvider) {

    /**
     * First is true for an order being auto-prepared and false for the queue of new orders. Second
     * is the order id, or -1 for the queue.
     */
    val newOrderPopupEvent = SingleLiveEvent<Pair<Boolean, Int>>()
    val cancelledOrders = SingleLiveEvent<DetailedOrder>()
    /**
     * Shared eagerly with initial value false, so the app reports offline until the observer's
     * first emission.
     */
    val connectionState: StateFlow<Boolean> = connectivityObserver.isConnected()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = false
        )

    fun loadInput() {
        viewModelScope.launch {
            // collect suspends for as long as the bus emits, and each further call to loadInput
            // starts another collector alongside the first.
            eventBus.events.collect { (name, data) ->
                when (name) {
                    AppEvent.NEW_NOTIFICATION -> newOrderPopupEvent.setValue(Pair(false, -1))
                    AppEvent.AUTO_PREPARATION_NOTIFICATION -> {
                        newOrderPopupEvent.setValue(Pair(true, data.orderId))
                    }

                    AppEvent.ORDER_CANCELLATION -> {
                        val orderId = data.orderId

                        // Fetch the cancelled order's details
                        viewModelScope.launch(contextProvider.getMainDispatcher() + exceptionHandler) {
                            markPreparing()
                            val fetchedOrder = orderRepository.fetchOrder(orderId)
                            cancelledOrders.setValue(fetchedOrder)
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
