/*
 * Implements ProductsDataSource by forwarding every argument unchanged to PublicApiFunctions
 * inside apiCall, which produces the Result each method returns.
 */
package get.dukan.store.app.data.api.products

import get.dukan.store.app.data.api.PublicApiFunctions
import get.dukan.store.app.data.dto.products.ProductSnoozeRequestDto
import get.dukan.store.app.data.dto.products.StatusRequestDto
import get.dukan.store.app.data.response.apiCall
import get.dukan.store.app.data.dto.products.CategoryDto
import get.dukan.store.app.data.dto.products.ProductDto
import com.dallevik.core.data.rest.response.PagingResponse
import com.dallevik.core.data.rest.response.Result

/**
 * Calls go through PublicApiFunctions rather than ProductsApi. Each one is wrapped in apiCall
 * with a label that names the operation.
 */
class ProductsDataSourceImpl(
    private val apiFunctions: PublicApiFunctions
) : ProductsDataSource {

    override suspend fun getProducts(
        categoryId: Int,
        subCategoryId: Int?,
        page: Int,
        perPage: Int?,
        snoozed: String,
        searchQuery: String?
    ): Result<PagingResponse<ProductDto>> = apiCall({
        // The arguments are passed by position. subCategoryId, page and perPage are adjacent Int
        // values, so reordering them here or in the callee would still compile but would send the
        // wrong query values.
        apiFunctions.getProducts(
            categoryId, subCategoryId, page, perPage, snoozed, searchQuery
        )
    }, "getProducts API")

    /**
     * No arguments to forward, so the body is just the wrapped call.
     */
    override suspend fun getCategories(): Result<PagingResponse<CategoryDto>> = apiCall({
        apiFunctions.getCategories()
    }, "getCategories API")

    override suspend fun changeProductStatus(dto: StatusRequestDto): Result<Any?> =
        apiCall({
            apiFunctions.updateProductStatus(dto)
        }, "changeProductStatus API")

    /**
     * productId and request are passed through in the same order the interface declares them.
     */
    override suspend fun snoozeProduct(productId: Int, request: ProductSnoozeRequestDto): Result<Any?> =
        apiCall({
            apiFunctions.snoozeProduct(productId, request)
        }, "snoozeProduct API")
}
