/*
 * Backs the home screen of the store app. On creation it loads the vendor profile and refreshes
 * the device token in the background. It fetches active orders for each status one page at a time
 * and appends each page to that status's running list. It also loads badge counts and single
 * orders, advances an order's status, and toggles the store online or offline. Screen updates go
 * out as one-shot events, and event-bus notifications are relayed only after
 * subscribeOrderNotificationJob has been called.
 */
package get.dukan.store.app.presentation.view.main

import androidx.lifecycle.viewModelScope
import com.dallevik.core.util.CoroutineContextProvider
import com.dallevik.core.util.SingleLiveEvent
import com.dallevik.core.util.order.OrderStatus
import com.dallevik.core.util.order.OrderStatusHelper
import com.mindorks.nybus.NYBus
import get.dukan.store.app.domain.model.order.ActiveOrder
import get.dukan.store.app.domain.model.order.ActiveOrderBadges
import get.dukan.store.app.domain.model.order.DetailedOrder
import get.dukan.store.app.domain.model.user.ChangeStatusResponse
import get.dukan.store.app.domain.model.user.VendorPOSUser
import get.dukan.store.app.domain.repository.order.OrderRepository
import get.dukan.store.app.domain.repository.user.UserRepository
import get.dukan.store.app.domain.usecase.UpdateDeviceTokenUseCase
import get.dukan.store.app.presentation.util.AppEvent
import get.dukan.store.app.presentation.util.EventBus
import get.dukan.store.app.presentation.view.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class HomeViewModel(
    @JvmField val userRepository: UserRepository,
    @JvmField val orderRepository: OrderRepository,
    private val eventBus: EventBus,
    private val updateDeviceTokenUseCase: UpdateDeviceTokenUseCase,
    contextProvider: CoroutineContextProvider,
) : BaseViewModel<Any>(userRepository, contextProvider) {

    /**
     * Holds the collector launched by subscribeOrderNotificationJob and is public, so the
     * collection can be cancelled from outside; each call overwrites the reference.
     */
    var orderNotificationJob: Job? = null
    val profile = SingleLiveEvent<VendorPOSUser>()
    val detailedOrder = SingleLiveEvent<DetailedOrder>()

    val statusChangeResult = SingleLiveEvent<ChangeStatusResponse>()

    /**
     * These page counters start at 1 and nothing in this class changes them; getActiveOrders takes
     * its page as an argument instead.
     */
    var scheduledOrdersPageNumber = 1
    val scheduledOrders = SingleLiveEvent<List<ActiveOrder>>()
    val latestScheduledOrders = SingleLiveEvent<List<ActiveOrder>>()
    var pendingOrdersPageNumber = 1
    val pendingOrders = SingleLiveEvent<List<ActiveOrder>>()
    val latestPendingOrders = SingleLiveEvent<List<ActiveOrder>>()
    var inProgressOrdersPageNumber = 1
    val inProgressOrders = SingleLiveEvent<List<ActiveOrder>>()
    val latestInProgressOrders = SingleLiveEvent<List<ActiveOrder>>()
    var readyOrdersPageNumber = 1
    val readyOrders = SingleLiveEvent<List<ActiveOrder>>()
    val latestReadyOrders = SingleLiveEvent<List<ActiveOrder>>()
    val activeOrderBadges = SingleLiveEvent<ActiveOrderBadges>()

    val newOrderEvent = SingleLiveEvent<Int>()
    val onlineStatusChanged = SingleLiveEvent<Boolean>()
    val orderUpdatedEvent = SingleLiveEvent<Int>()
    val orderCancelledEvent = SingleLiveEvent<Int>()
    /** An order is being prepared automatically; true when it was a scheduled one. */
    val autoPreparationEvent = SingleLiveEvent<Boolean>()

    var firstLoad = true

    /**
     * Runs once per instance, so the profile fetch and token update start as soon as the view
     * model is created.
     */
    init {
        loadInput()
    }

    /**
     * Failures are caught and logged, so a failed fetch posts no profile and sends no broadcast,
     * but it also does not abort the caller's coroutine.
     */
    private suspend fun getProfile() {
        try {
            val vendorPOSUser = userRepository.getProfile()
            profile.postValue(vendorPOSUser)
            // The broadcast is sent on the main dispatcher and only after getProfile succeeds.
            withContext(contextProvider.getMainDispatcher()) {
                // Notify listeners on the REFRESH_PROFILE channel
                NYBus.get().post("", "REFRESH_PROFILE")
            }
        } catch (e: Exception) {
            Timber.e("Error getting profile")
        }
    }


    private suspend fun updateDeviceFCMToken() {
        try {
            // Any exception is caught and logged, so a failed token update never surfaces to
            // callers.
            updateDeviceTokenUseCase(false)
        } catch (e: Exception) {
            Timber.e("Error updating deviceFCMToken $e")
        }
    }

    /**
     * Pages are appended in arrival order, so callers must request pages for a status in sequence
     * to keep its list ordered.
     */
    fun getActiveOrders(orderStatus: Int, page: Int) {
        viewModelScope.launch(contextProvider.getMainDispatcher() + exceptionHandler) {
            markPreparing()
            val orders = orderRepository.getActiveOrders(
                orderStatus,page
            )
            // Each status code appends the fetched page to its own accumulated list
            when (orderStatus) {
                OrderStatus.SCHEDULED.code -> {
                    // The value is null before the first post, so the first page starts from an
                    // empty list; for example, with 20 orders held and a page of 20 returned, 40
                    // are posted here.
                    val current = scheduledOrders.value ?: emptyList()
                    val updated = current.toMutableList()
                    updated.addAll(orders)
                    scheduledOrders.postValue(updated)
                    // The latest stream carries only this page, while scheduledOrders carries the full
                    // accumulated list.
                    latestScheduledOrders.postValue(orders)
                }
                OrderStatus.NEW.code -> {
                    val current = pendingOrders.value ?: emptyList()
                    val updated = current.toMutableList()
                    updated.addAll(orders)
                    pendingOrders.postValue(updated)
                    latestPendingOrders.postValue(orders)
                }
                OrderStatus.PREPARING.code -> {
                    val current = inProgressOrders.value ?: emptyList()
                    val updated = current.toMutableList()
                    updated.addAll(orders)
                    inProgressOrders.postValue(updated)
                    latestInProgressOrders.postValue(orders)
                }
                OrderStatus.READY.code -> {
                    val current = readyOrders.value ?: emptyList()
                    val updated = current.toMutableList()
                    updated.addAll(orders)
                    readyOrders.postValue(updated)
                    latestReadyOrders.postValue(orders)
                }
            }
            // Reached for every status code; a code other than the four handled fetches the page
            // but leaves all lists unchanged.
            markIdle()
        }
    }

    fun getActiveOrdersBadges() {
        // Unlike the other fetches, this runs on the IO scheduler and does not call markPreparing
        // or markIdle.
        viewModelScope.launch(contextProvider.getIoScheduler() + exceptionHandler) {
            val activeOrderBadges = orderRepository.fetchOrderCounts()
            // The qualified this is needed because the local val shadows the property of the same
            // name.
            this@HomeViewModel.activeOrderBadges.postValue(activeOrderBadges)
        }
    }
    fun getDetailedOrder(orderId: Int) {
        viewModelScope.launch(contextProvider.getMainDispatcher() + exceptionHandler) {
            markPreparing()
            // If the fetch throws, the exception goes to exceptionHandler and no order is posted.
            val order = orderRepository.fetchOrder(orderId)
            detailedOrder.postValue(order)
            markIdle()
        }
    }

    fun loadInput() {
        viewModelScope.launch(contextProvider.getIoScheduler() + exceptionHandler) {
            // The token update starts only after getProfile returns, which it does even on failure
            // because getProfile catches its own errors.
            getProfile()
            updateDeviceFCMToken()
        }
    }

    fun openOrderDetails(orderId: Int) {
        // Navigation is emitted as a generated directions action that carries the order id.
        val action = HomeFragmentDirections.actionHomeFragmentToOrderDetailsFragment(orderId)
        navigationEvent.value = action
    }

    fun updateToNextDeliveryStatus(
        activeOrder: ActiveOrder,
        onUpdated: () -> Unit,
        onSkipped: () -> Unit
    ) {
        // Only an explicit false skips the update; null actions or a null flag fall through and
        // the status update proceeds.
        if (activeOrder.actions?.canChangeStatus == false) {
            onSkipped()
            return
        }
        // The next code is derived from the order's current status before launching, so it uses
        // the status held at the time of the call.
        val nextStatus = OrderStatusHelper.nextStatusCode(activeOrder.info.status)
        viewModelScope.launch(contextProvider.getMainDispatcher() + exceptionHandler) {
            markPreparing()
            orderRepository.updateOrderStatus(activeOrder.id, nextStatus)
            // onUpdated runs on the main dispatcher and only after updateOrderStatus returns
            // without throwing.
            withContext(contextProvider.getMainDispatcher()) { onUpdated() }
            markIdle()
        }
    }

    fun changeStatusOnlineOffline(status: String) {
        viewModelScope.launch(contextProvider.getMainDispatcher() + exceptionHandler) {
            markPreparing()
            val response = userRepository.changeStoreCurrentStatus(status)
            // The profile is re-fetched after the status change, which also re-broadcasts
            // REFRESH_PROFILE, and only then is the response posted.
            getProfile()
            statusChangeResult.postValue(response)
            markIdle()
        }
    }

    fun subscribeOrderNotificationJob() {
        // Collection continues until this job or viewModelScope is cancelled; each call launches
        // another collector.
        orderNotificationJob = viewModelScope.launch {
            eventBus.events
                .collect { (type, appEvent) ->
                    when (type) {
                        // Each event payload is forwarded as is: the order's previous status for
                        // new, completed and cancelled orders, and wasScheduled for auto
                        // preparation. Any other event type is ignored.
                        AppEvent.NEW_NOTIFICATION -> newOrderEvent.postValue(appEvent.prevStatus)
                        AppEvent.ORDER_COMPLETED -> orderUpdatedEvent.postValue(
                            appEvent.prevStatus
                        )
                        AppEvent.ORDER_CANCELLATION -> orderCancelledEvent.postValue(
                            appEvent.prevStatus
                        )
                        AppEvent.AUTO_PREPARATION_NOTIFICATION -> autoPreparationEvent.postValue(appEvent.wasScheduled)
                        else -> {}
                    }
                }
        }
    }
}
