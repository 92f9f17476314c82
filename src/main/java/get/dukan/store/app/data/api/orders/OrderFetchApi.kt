/*
 * Declares the Retrofit endpoints for vendor orders: changing an order's status, fetching metrics
 * for a date range, reading one order's details, paging through finished orders, and listing
 * active orders along with their badges. Each call is a suspend function returning a Retrofit
 * Response, so a non-2xx status comes back as an unsuccessful Response rather than an exception,
 * and callers must check it before reading the body. Paths have no leading slash, so they resolve
 * against the client's base URL. In the paged calls, Retrofit drops any null date, page or
 * per_page argument from the query string. In getActiveOrders, status is always sent.
 */
package get.dukan.store.app.data.api.orders

import com.dallevik.core.data.rest.response.PagingResponse

import get.dukan.store.app.data.dto.order.ActiveOrderBadgesDto
import get.dukan.store.app.data.dto.order.ActiveOrderDto
import get.dukan.store.app.data.dto.order.DetailedOrderDto
import get.dukan.store.app.data.dto.order.FinishedOrderDto
import get.dukan.store.app.data.dto.order.OrderMetricDto
import get.dukan.store.app.data.dto.order.OrderStatusRequestDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations at runtime, so a typo in a path or
 * query name changes the request without any compile-time check.
 */
interface OrderFetchApi {

    /**
     * orderId is URL-encoded into {order_id}, and the client's converter serializes
     * OrderStatusRequestDto as the body. The reply has the same DetailedOrderDto shape that
     * getOrderDetails returns.
     */
    @PATCH("vendor/pos/v1/platform/orders/{order_id}/status")
    suspend fun updateOrderStatus(
        @Path("order_id") orderId: Int,
        @Body model: OrderStatusRequestDto
    ): Response<DetailedOrderDto>

    // -------------------------------------------------------------------------
    // GET /vendor/pos/v1/platform/orders/metrics?start_date=&end_date=
    // -------------------------------------------------------------------------
    @GET("vendor/pos/v1/platform/orders/metrics")
    suspend fun getOrderMetrics(
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): Response<OrderMetricDto>

    // -------------------------------------------------------------------------
    // GET /vendor/pos/v1/platform/orders/{order_id}
    // -------------------------------------------------------------------------
    @GET("vendor/pos/v1/platform/orders/{order_id}")
    suspend fun getOrderDetails(
        @Path("order_id") orderId: Int,
    ): Response<DetailedOrderDto>

    // -------------------------------------------------------------------------
    // GET /vendor/pos/v1/platform/orders/finished?start_date=&end_date=&page=&per_page=
    // -------------------------------------------------------------------------
    @GET("vendor/pos/v1/platform/orders/finished")
    suspend fun getFinishedOrders(
        @Query("start_date") startDate: String?,
        @Query("end_date")   endDate:   String?,
        @Query("page")       page:      Int?,
        @Query("per_page")   perPage:   Int?,
    ): Response<PagingResponse<FinishedOrderDto>>

    // -------------------------------------------------------------------------
    // GET /vendor/pos/v1/platform/orders/active/badges
    // -------------------------------------------------------------------------
    @GET("vendor/pos/v1/platform/orders/active/badges")
    suspend fun getActiveOrderBadges(): Response<ActiveOrderBadgesDto>

    // -------------------------------------------------------------------------
    // GET /vendor/pos/v1/platform/orders/active?status=&page=&per_page=
    // -------------------------------------------------------------------------
    @GET("vendor/pos/v1/platform/orders/active")
    suspend fun getActiveOrders(
        @Query("status") status: Int,
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int?,
    ): Response<PagingResponse<ActiveOrderDto>>
}
