/*
 * Declares the Retrofit endpoints for the vendor product catalogue: a filterable, paged product
 * list, the category list, a status change and a per-product snooze, each returning a Retrofit
 * Response.
 */
package get.dukan.store.app.data.api.products

import com.dallevik.core.data.rest.response.PagingResponse

import get.dukan.store.app.data.dto.products.CategoryDto
import get.dukan.store.app.data.dto.products.ProductDto
import get.dukan.store.app.data.dto.products.ProductSnoozeRequestDto
import get.dukan.store.app.data.dto.products.StatusRequestDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductsApi {

    /**
     * A null subCategoryId, page, perPage or searchQuery is left out of the query string.
     * categoryId and snoozed are always sent, and snoozed goes exactly as given.
     */
    @GET("vendor/pos/v1/platform/products")
    suspend fun getProducts(
        @Query("category_id") categoryId: Int,
        @Query("sub_category_id") subCategoryId: Int?,
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int?,
        @Query("snoozed") snoozed: String,
        @Query("search") searchQuery: String?
    ): Response<PagingResponse<ProductDto>>

    /**
     * The categories come wrapped in the same PagingResponse type as products, even though no page
     * or per_page is sent.
     */
    @GET("vendor/pos/v1/platform/categories")
    suspend fun getCategories(): Response<PagingResponse<CategoryDto>>

    /**
     * This PATCH targets the collection path, so StatusRequestDto alone decides what changes. The
     * Any? body means callers rely only on the HTTP outcome.
     */
    @PATCH("vendor/pos/v1/platform/products")
    suspend fun updateProductStatus(
        @Body body: StatusRequestDto
    ): Response<Any?>

    // PATCH /vendor/pos/v1/platform/products/{product_id}/snooze
    @PATCH("vendor/pos/v1/platform/products/{product_id}/snooze")
    suspend fun snoozeProduct(
        @Path("product_id") productId: Int,
        @Body body: ProductSnoozeRequestDto
    ): Response<Any?>
}
