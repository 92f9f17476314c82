/*
 * Drives the new-order screen. It prunes the repository's cached new orders, listens on the app
 * event bus to fetch orders for auto-printing, and moves a confirmed order to PREPARING. Results
 * reach the screen through the single-shot loadingEvent and autoPrintOrder, and each status change
 * is broadcast over NYBus.
 */
package get.dukan.store.app.presentation.view.new_order

import androidx.lifecycle.viewModelScope
import com.dallevik.core.util.CoroutineContextProvider
import com.dallevik.core.util.SingleLiveEvent
import com.dallevik.core.util.order.OrderStatus
import com.mindorks.nybus.NYBus
import get.dukan.store.app.domain.model.order.DetailedOrder
import get.dukan.store.app.domain.repository.order.OrderRepository
import get.dukan.store.app.domain.repository.user.UserRepository
import get.dukan.store.app.presentation.util.AppEvent
import get.dukan.store.app.presentation.util.EventBus
import get.dukan.store.app.presentation.util.EventBusData
import get.dukan.store.app.presentation.view.base.BaseViewModel
import get.dukan.store.app.presentation.view.main.HomeFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewOrderViewModel(
    val userRepository: UserRepository,
    val orderRepository: OrderRepository,
    val eventBus: EventBus,
    contextProvider: CoroutineContextProvider
) : BaseViewModel<Any>(userRepository, contextProvider) {
    val loadingEvent = SingleLiveEvent<Boolean>()

    val autoPrintOrder = SingleLiveEvent<DetailedOrder>()

    /**
     * Rewrites the cache without any entry carrying orderId. An unknown id still re-saves the
     * unchanged list.
     */
    fun removeOrder(orderId: Int) {
        orderRepository.saveOrders(
            ArrayList(orderRepository.getCachedOrders()
                .filter { it.id != orderId })
        )
    }

    fun loadInput() {
        // Each call launches another collector on the IO context, living as long as the view model
        // scope.
        viewModelScope.launch(contextProvider.getIoScheduler() + exceptionHandler) {
            eventBus.events.collect { handleEvent(it) }
        }
    }

    private suspend fun handleEvent(pair: Pair<AppEvent, EventBusData>) {
        // Every event waits 200 ms and posts true to loadingEvent before its type is checked, so
        // ignored events post it too.
        delay(200)
        loadingEvent.postValue(true)
        when (pair.first) {
            AppEvent.AUTO_PREPARATION_NOTIFICATION -> getDetailedOrderForAutoPrinting(pair.second.orderId)
            else -> return
        }
    }

    fun getDetailedOrderForAutoPrinting(orderId: Int) {
        // The fetched order is posted for printing, then markIdle runs.
        viewModelScope.launch(contextProvider.getMainDispatcher() + exceptionHandler) {
            markPreparing()
            orderRepository.fetchOrder(orderId).let {
                autoPrintOrder.postValue(it)
                markIdle()
            }
        }
    }

    suspend fun startPreparingOrder(order: DetailedOrder) {
        markPreparing()
        // The status update comes first. If it throws, removeOrder is skipped and the order stays
        // cached.
        orderRepository.updateOrderStatus(order.id, OrderStatus.PREPARING.code)
        this@NewOrderViewModel.removeOrder(order.id)
        loadingEvent.postValue(true)
        withContext(contextProvider.getMainDispatcher()) {
            // With HomeFragment resumed, the order id goes on the move channel. Otherwise the
            // PREPARING status goes on the preparing channel.
            if (HomeFragment.isResumed) NYBus.get().post(
                order.id.toString(),
                "MOVE_ORDER_FROM_NEW_TO_PREPARING"
            )
            else NYBus.get().post(
                OrderStatus.PREPARING,
                "PREPARING_ACTIVE_ORDER_CHANNEL"
            )
        }
        markIdle()
    }
}
