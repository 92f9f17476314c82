package get.dukan.store.app.data.api.products

import get.dukan.store.app.data.dto.products.ProductSnoozeRequestDto
import get.dukan.store.app.data.dto.products.StatusRequestDto

interface ProductsDataSource {

    /**
     * page is non-null here, unlike the nullable API parameter. Results are typed Any, so callers
     * must check the type at runtime.
     */
    suspend fun getProducts(
        categoryId: Int,
        subCategoryId: Int?,
        page: Int,
        perPage: Int?,
        snoozed: String,
        searchQuery: String?
    ): Any

    suspend fun getCategories(): Any

    suspend fun changeProductStatus(dto: StatusRequestDto): Any

    suspend fun snoozeProduct(productId: Int, request: ProductSnoozeRequestDto): Any
}
