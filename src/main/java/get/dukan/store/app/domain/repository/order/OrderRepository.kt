/*
 * Declares order access for a store: metrics and paged finished orders over a date range, single
 * order details, active order counts and lists, and status changes, next to a local cache of
 * detailed orders kept as an ArrayList.
 */
package get.dukan.store.app.domain.repository.order

import get.dukan.store.app.domain.model.order.ActiveOrder
import get.dukan.store.app.domain.model.order.ActiveOrderBadges
import get.dukan.store.app.domain.model.order.DetailedOrder
import get.dukan.store.app.domain.model.order.FinishedOrder
import get.dukan.store.app.domain.model.order.OrderMetric

/**
 * Remote calls suspend, while the cache methods below are non-suspending.
 */
interface OrderRepository {
    suspend fun getOrderMetrics(startDate: String, endDate: String): OrderMetric
    /**
     * Dates are plain strings, so the repository implementation decides their format.
     */
    suspend fun fetchOrdersPage(
        startDate: String,
        endDate: String,
        page: Int,
        pageSize: Int
    ): List<FinishedOrder>
    suspend fun fetchOrder(orderId: Int): DetailedOrder
    suspend fun fetchOrderCounts(): ActiveOrderBadges
    /**
     * Returns the order as it stands after the status change.
     */
    suspend fun updateOrderStatus(orderId: Int, status: Int): DetailedOrder
    /**
     * page is nullable, so a caller may leave it out.
     */
    suspend fun getActiveOrders(status: Int, page: Int?): List<ActiveOrder>

    fun getCachedOrders(): ArrayList<DetailedOrder>
    fun saveOrders(orders: ArrayList<DetailedOrder>)
    fun saveOrderDetails(order: DetailedOrder)
    fun removeOrder(orderId: Int)
}
