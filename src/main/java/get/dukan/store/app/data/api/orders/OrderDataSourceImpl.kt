/*
 * Implements OrderDataSource by forwarding each method to the matching PublicApiFunctions request,
 * wrapped in apiCall with its own label, which returns the Result. Arguments pass through
 * unchanged, except that getActiveOrders adds a fixed value. The class keeps no state besides
 * publicApi, so the methods can be called in any order.
 */
package get.dukan.store.app.data.api.orders

import get.dukan.store.app.data.api.PublicApiFunctions
import get.dukan.store.app.data.dto.order.OrderStatusRequestDto
import get.dukan.store.app.data.response.apiCall
import get.dukan.store.app.data.dto.order.ActiveOrderDto
import get.dukan.store.app.data.dto.order.ActiveOrderBadgesDto
import get.dukan.store.app.data.dto.order.FinishedOrderDto
import get.dukan.store.app.data.dto.order.OrderMetricDto
import get.dukan.store.app.data.dto.order.DetailedOrderDto
import com.dallevik.core.data.rest.response.PagingResponse
import com.dallevik.core.data.rest.response.Result

class OrderDataSourceImpl(private val publicApi: PublicApiFunctions):OrderDataSource {

    /**
     * The names differ between the layers: updateStatus maps to updateOrderStatus, and
     * getDetailedOrder maps to getOrderDetails.
     */
    override suspend fun updateStatus(orderId: Int, statusRequest: OrderStatusRequestDto): Result<DetailedOrderDto>  =
        apiCall({ publicApi.updateOrderStatus(orderId, statusRequest) }, "updateStatus API")

    override suspend fun getOrderMetrics(dateFrom: String, dateTo: String): Result<OrderMetricDto>  =
        apiCall({ publicApi.getOrderMetrics(dateFrom, dateTo) }, "getOrderMetrics API")

    override suspend fun getDetailedOrder(orderId: Int): Result<DetailedOrderDto> =
        apiCall({ publicApi.getOrderDetails(orderId) }, "getDetailedOrder API")

    override suspend fun getFinishedOrders(dateFrom: String, dateTo: String, pageNumber: Int?, pageSize: Int?): Result<PagingResponse<FinishedOrderDto>> =
        apiCall({ publicApi.getFinishedOrders(dateFrom, dateTo, pageNumber, pageSize) }, "getFinishedOrders API")

    override suspend fun getActiveOrdersBadges(): Result<ActiveOrderBadgesDto> =
        apiCall({ publicApi.getActiveOrderBadges() }, "getActiveOrdersBadges API")

    /**
     * The third argument is fixed at 20, so callers cannot change it, and a null cursor is
     * forwarded as null.
     */
    override suspend fun getActiveOrders(status: Int, cursor: Int?): Result<PagingResponse<ActiveOrderDto>> =
        apiCall({ publicApi.getActiveOrders(status,cursor,20) }, "getActiveOrders API")

}
