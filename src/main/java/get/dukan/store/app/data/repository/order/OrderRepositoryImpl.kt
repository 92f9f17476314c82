/*
 * Implements the order repository by turning OrderDataSource results into domain models and by
 * keeping a queue of detailed orders in preferences as one JSON string. Each suspend method
 * unwraps a Result the same way: Success with a body is mapped by its converter, a null body
 * throws EmptyBodyException, and Error rethrows its exception. The queue methods share the
 * ORDER_QUEUE key: getCachedOrders parses it, while saveOrderDetails and removeOrder read that
 * list, change it and write it back whole through saveOrders.
 */
package get.dukan.store.app.data.repository.order

import com.dallevik.core.data.dataSource.resources.preferences.PreferencesDataSource
import com.dallevik.core.data.rest.response.EmptyBodyException
import com.dallevik.core.data.rest.response.Result
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import get.dukan.store.app.data.api.orders.OrderDataSource
import get.dukan.store.app.data.dto.order.OrderStatusRequestDto
import get.dukan.store.app.domain.model.order.ActiveOrder
import get.dukan.store.app.domain.model.order.ActiveOrderBadges
import get.dukan.store.app.domain.model.order.DetailedOrder
import get.dukan.store.app.domain.model.order.FinishedOrder
import get.dukan.store.app.domain.model.order.OrderMetric
import get.dukan.store.app.domain.repository.order.OrderRepository

class OrderRepositoryImpl(
    private val orderDataSource: OrderDataSource,
    private val preferencesDataSource: PreferencesDataSource,
    private val gson: Gson
) : OrderRepository {
    /**
     * Callers get either a mapped order or an exception, never null.
     */
    override suspend fun fetchOrder(orderId: Int): DetailedOrder {
        return when (val result = orderDataSource.getDetailedOrder(orderId)) {
            is Result.Success -> {
                result.data?.toOrder() ?: throw EmptyBodyException()
            }
            is Result.Error -> {
                throw result.exception
            }
        }
    }

    /**
     * The date strings go to the data source unchanged; no parsing or range check happens here.
     */
    override suspend fun getOrderMetrics(fromDate: String, toDate: String): OrderMetric {
        return when(val result = orderDataSource.getOrderMetrics(fromDate, toDate)) {
            is Result.Success -> {
                result.data?.toMetric() ?: throw EmptyBodyException()
            }
            is Result.Error -> {
                throw result.exception
            }
        }
    }

    override suspend fun fetchOrdersPage(
        fromDate: String,
        toDate: String,
        pageNumber: Int,
        pageLimit: Int
    ): List<FinishedOrder> {
        return when (val result = orderDataSource.getFinishedOrders(fromDate, toDate, pageNumber, pageLimit)) {
            is Result.Success -> {
                // A null items list also throws; an empty page maps to an empty list.
                result.data?.items?.map { it.toFinishedOrder() } ?: throw EmptyBodyException()
            }
            is Result.Error -> {
                throw result.exception
            }
        }
    }

    override suspend fun fetchOrderCounts(): ActiveOrderBadges {
        return when (val result = orderDataSource.getActiveOrdersBadges()) {
            is Result.Success -> {
                result.data?.toActiveOrderBadge() ?: throw EmptyBodyException()
            }
            is Result.Error -> {
                throw result.exception
            }
        }
    }

    /**
     * Appends without checking ids, so saving the same order twice stores two entries; any
     * exception while reading or writing is swallowed.
     */
    override fun saveOrderDetails(order: DetailedOrder) {
        try {
            val orders = getCachedOrders().apply {
                add(order)
            }
            saveOrders(orders)
        } catch (e: Exception) {
            // No-op
        }
    }

    override fun saveOrders(orders: ArrayList<DetailedOrder>) {
        // Replaces the stored value, so the list given becomes the entire queue.
        preferencesDataSource.putString(ORDER_QUEUE, gson.toJson(orders))
    }

    /**
     * Removes only the first entry whose id matches; when none matches, preferences are not
     * rewritten.
     */
    override fun removeOrder(orderId: Int) {

        val orders = getCachedOrders()

        val order = orders.firstOrNull { order ->
            order.id == orderId
        }

        order?.let {

            orders.remove(it)
            saveOrders(orders)
        }

    }

    /**
     * Returns the order as mapped from the response body, so callers can read the result of the
     * status change from it.
     */
    override suspend fun updateOrderStatus(orderId: Int, status: Int): DetailedOrder {
        return when(val result = orderDataSource.updateStatus(orderId, OrderStatusRequestDto(status, ""))) {
            is Result.Success -> {
                result.data?.toOrder() ?: throw EmptyBodyException()
            }
            is Result.Error -> {
                throw result.exception
            }
        }
    }

    /**
     * Builds a new mutable list on each call, so callers may change it before handing it to
     * saveOrders.
     */
    override fun getCachedOrders(): ArrayList<DetailedOrder> {
        return try {
            val result = arrayListOf<DetailedOrder>()
            val cached = preferencesDataSource.getString(ORDER_QUEUE)
            // A missing or empty stored value yields an empty list, and a parse failure is caught
            // and also yields an empty list.
            if (cached.isNullOrEmpty().not()) {
                // TypeToken keeps the generic element type, so Gson builds DetailedOrder elements
                // rather than generic maps.
                val detailedOrderListType = object: TypeToken<ArrayList<DetailedOrder>>() { }.type
                result.addAll(gson.fromJson<ArrayList<DetailedOrder>>(cached, detailedOrderListType))
            }
            result
        } catch (ex: Exception) {
            arrayListOf()
        }

    }

    /**
     * A null page is passed through unchanged, and a null items list throws like a null body.
     */
    override suspend fun getActiveOrders(status: Int, page: Int?): List<ActiveOrder> {
        return when (val result = orderDataSource.getActiveOrders(status, page)) {
            is Result.Success -> {
                result.data?.items?.map { it.toActiveOrder() } ?: throw EmptyBodyException()
            }
            is Result.Error -> {
                throw result.exception
            }
        }
    }

    companion object {
        // Preferences key under which queued orders are stored as JSON
        private const val ORDER_QUEUE = "ORDER_QUEUE"
    }
}
