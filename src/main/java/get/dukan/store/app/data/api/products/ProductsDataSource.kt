/*
 * Defines the product operations that callers use, returning the library's Result type instead of
 * Retrofit Responses so success and failure arrive through one type.
 */
package get.dukan.store.app.data.api.products

import get.dukan.store.app.data.dto.products.ProductSnoozeRequestDto
import get.dukan.store.app.data.dto.products.StatusRequestDto
import get.dukan.store.app.data.dto.products.CategoryDto
import get.dukan.store.app.data.dto.products.ProductDto
import com.dallevik.core.data.rest.response.PagingResponse
import com.dallevik.core.data.rest.response.Result

interface ProductsDataSource {

    /**
     * page is non-null here, unlike the nullable API parameter.
     */
    suspend fun getProducts(
        categoryId: Int,
        subCategoryId: Int?,
        page: Int,
        perPage: Int?,
        snoozed: String,
        searchQuery: String?
    ): Result<PagingResponse<ProductDto>>

    suspend fun getCategories(): Result<PagingResponse<CategoryDto>>

    /**
     * The Any? payload means callers can act only on whether the Result succeeded or failed.
     */
    suspend fun changeProductStatus(dto: StatusRequestDto): Result<Any?>

    /**
     * productId selects which product to snooze, while the snooze details travel in the request
     * object.
     */
    suspend fun snoozeProduct(productId: Int, request: ProductSnoozeRequestDto): Result<Any?>
}
