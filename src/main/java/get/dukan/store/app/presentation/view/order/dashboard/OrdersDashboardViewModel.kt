/*
 * Loads order metrics and pages of finished orders for the date range held in startDate and
 * endDate. Each result is published once through a single-shot event that the dashboard observes.
 * Both loads run on the main dispatcher with the inherited exceptionHandler, wrap the repository
 * call in markPreparing and markIdle, and do nothing while startDate is null. The fragment sets
 * the range and the page before calling them.
 */
package get.dukan.store.app.presentation.view.order.dashboard

import androidx.lifecycle.viewModelScope
import com.dallevik.core.util.CoroutineContextProvider
import com.dallevik.core.util.SingleLiveEvent
import com.dallevik.core.util.formatEndDate
import com.dallevik.core.util.formatStartDate
import get.dukan.store.app.domain.model.order.FinishedOrder
import get.dukan.store.app.domain.model.order.OrderMetric
import get.dukan.store.app.domain.repository.order.OrderRepository
import get.dukan.store.app.domain.repository.user.UserRepository
import get.dukan.store.app.presentation.view.base.BaseViewModel
import kotlinx.coroutines.launch
import java.util.Date

class OrdersDashboardViewModel(
    private val userRepository: UserRepository,
    private val orderRepository: OrderRepository,
    coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel<Any>(userRepository, coroutineContextProvider) {
    var startDate: Date? = null
    var endDate: Date? = null
    var isLoading: Boolean = false
    val metricsEvent = SingleLiveEvent<OrderMetric>()

    val ordersEvent = SingleLiveEvent<List<FinishedOrder>>()

    /**
     * The page number and size are passed straight to the repository, and the fragment compares
     * each page's length with pageSize to detect the last page.
     */
    var pageSize = 20
    var page: Int = 1

    fun fetchFinishedOrders() {

        startDate?.apply {

            // Set before the launch, so load-more callbacks until the coroutine runs are ignored.
            isLoading = true
            viewModelScope.launch(contextProvider.getMainDispatcher() + exceptionHandler) {
                markPreparing()
                ordersEvent.setValue(
                    orderRepository.fetchOrdersPage(
                        startDate = startDate.formatStartDate(),
                        endDate = endDate.formatEndDate(),
                        page,
                        pageSize
                    )
                )
                markIdle()
            }.invokeOnCompletion { isLoading = false } // also after a failed request

        }
    }

    fun fetchVendorStoreMetrics() {

        startDate?.apply {

            viewModelScope.launch(contextProvider.getMainDispatcher() + exceptionHandler) {
                markPreparing()
                // Not tied to isLoading, so metrics can load while an orders page is also loading.
                metricsEvent.setValue(
                    orderRepository.getOrderMetrics(
                        startDate = startDate.formatStartDate(),
                        endDate = endDate.formatEndDate()
                    )
                )
                markIdle()
            }

        }
    }

}
