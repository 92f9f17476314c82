/*
 * Defines the order operations that the data layer offers: status updates, metrics and finished
 * orders over a date range, single-order details, active-order badges and active orders read by
 * cursor, each returning a Result.
 */
package get.dukan.store.app.data.api.orders

import get.dukan.store.app.data.dto.order.OrderStatusRequestDto
import get.dukan.store.app.data.dto.order.ActiveOrderDto
import get.dukan.store.app.data.dto.order.ActiveOrderBadgesDto
import get.dukan.store.app.data.dto.order.FinishedOrderDto
import get.dukan.store.app.data.dto.order.OrderMetricDto
import get.dukan.store.app.data.dto.order.DetailedOrderDto
import com.dallevik.core.data.rest.response.PagingResponse
import com.dallevik.core.data.rest.response.Result

interface OrderDataSource {

    suspend fun updateStatus(orderId: Int, statusRequest: OrderStatusRequestDto): Result<DetailedOrderDto>
    /**
     * The dates are plain strings, and no format is enforced at this layer.
     */
    suspend fun getOrderMetrics(dateFrom: String, dateTo: String): Result<OrderMetricDto>
    suspend fun getDetailedOrder(orderId: Int): Result<DetailedOrderDto>
    suspend fun getFinishedOrders(dateFrom: String, dateTo: String, pageNumber: Int?, pageSize: Int?): Result<PagingResponse<FinishedOrderDto>>
    suspend fun getActiveOrdersBadges(): Result<ActiveOrderBadgesDto>

    /**
     * Unlike getFinishedOrders, callers pass no size argument here, because the implementation
     * supplies a fixed one.
     */
    suspend fun getActiveOrders(status: Int, cursor: Int?): Result<PagingResponse<ActiveOrderDto>>
}
