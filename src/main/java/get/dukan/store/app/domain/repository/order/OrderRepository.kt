package get.dukan.store.app.domain.repository.order

import get.dukan.store.app.domain.model.order.DetailedOrder

/**
 * Remote calls suspend and return Any?, while the cache methods below are non-suspending.
 */
interface OrderRepository {
    suspend fun fetchOrders(status: String, query: String): Any?
    suspend fun fetchOrdersPage(
        status: String,
        query: String,
        page: Int,
        pageSize: Int
    ): Any?
    suspend fun fetchOrder(orderId: Int): Any?
    suspend fun fetchOrderCounts(): Any?
    suspend fun updateOrderStatus(orderId: Int, status: Int): Any?
    suspend fun updateOrderQuantity(itemId: Int, quantity: Int?): Any?

    fun getCachedOrders(): ArrayList<*>?
    fun saveOrders(orders: ArrayList<*>)
    /**
     * Cache writes and removals are keyed by order id.
     */
    fun saveOrderDetails(order: DetailedOrder)
    fun removeOrder(orderId: Int)
}
