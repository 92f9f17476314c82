package get.dukan.store.app.data.api.orders

import get.dukan.store.app.data.dto.order.OrderStatusRequestDto

interface OrderDataSource {

    suspend fun updateStatus(orderId: Int, statusRequest: OrderStatusRequestDto): Any
    suspend fun getOrderMetrics(dateFrom: String, dateTo: String): Any
    suspend fun getDetailedOrder(orderId: Int): Any
    /**
     * Null pageNumber or pageSize is passed through unchanged.
     */
    suspend fun getFinishedOrders(dateFrom: String, dateTo: String, pageNumber: Int?, pageSize: Int?): Any
    suspend fun getActiveOrdersBadges(): Any

    /**
     * Callers cannot set a page size here; the implementation fixes it.
     */
    suspend fun getActiveOrders(status: Int, cursor: Int?): Any
}
