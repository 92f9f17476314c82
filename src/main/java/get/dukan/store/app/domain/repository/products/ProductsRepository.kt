package get.dukan.store.app.domain.repository.products

interface ProductsRepository {
    /**
     * categoryId and brandId may be null; includeOutOfStock is an Int, not a Boolean.
     */
    suspend fun fetchProducts(
        userId: Int,
        categoryId: Int?,
        page: Int,
        pageSize: Int
    ): Any?
    suspend fun fetchProductsByFilter(
        userId: Int,
        categoryId: Int?,
        page: Int,
        brandId: Int?,
        sortBy: String,
        order: String
    ): Any?
    suspend fun fetchCategories(): Any?
    suspend fun searchProducts(
        includeOutOfStock: Int,
        query: String,
        page: Int,
        userId: Int?
    ): Any?
}
