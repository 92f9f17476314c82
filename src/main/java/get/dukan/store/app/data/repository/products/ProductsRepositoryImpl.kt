/*
 * Adapts ProductsDataSource calls to the ProductsRepository contract by building request DTOs,
 * calling the data source and unwrapping its Result. On success it returns the payload, mapped to
 * domain models for the list calls. A Result.Error is rethrown as its exception, so callers see
 * failures as exceptions rather than as Result values. The only state kept is the injected data
 * source.
 */
package get.dukan.store.app.data.repository.products

import com.dallevik.core.data.rest.response.EmptyBodyException
import com.dallevik.core.data.rest.response.Result
import get.dukan.store.app.data.api.products.ProductsDataSource
import get.dukan.store.app.data.dto.products.ProductSnoozeRequestDto
import get.dukan.store.app.data.dto.products.StatusRequestDto
import get.dukan.store.app.domain.model.products.Category
import get.dukan.store.app.domain.model.products.Product
import get.dukan.store.app.domain.repository.products.ProductsRepository

class ProductsRepositoryImpl(
    private val dataSource: ProductsDataSource
) : ProductsRepository {

    override suspend fun snoozeProduct(
        categoryId: Int,
        subCategoryId: Int?,
        productId: Int,
        minutes: Int
    ): Any? {
        // Arguments are positional: minutes, categoryId, subCategoryId.
        val requestDto = ProductSnoozeRequestDto(
            minutes,
            categoryId,
            subCategoryId
        )

        // The productId is passed to the data source apart from the DTO. The untyped success
        // payload is returned as it is and may be null.
        return when (val response = dataSource.snoozeProduct(productId, requestDto)) {
            is Result.Success -> response.data
            is Result.Error -> throw response.exception
        }
    }

    override suspend fun changeProductStatus(
        productId: Int,
        status: String,
        categoryId: Int,
        subCategoryId: Int?
    ): Any? {
        val requestDto = StatusRequestDto(
            status,
            categoryId,
            subCategoryId,
            productId
        )
        // Unlike snoozeProduct, productId travels inside the DTO as its fourth positional
        // argument.
        return when (val response = dataSource.changeProductStatus(requestDto)) {
            is Result.Success -> response.data
            is Result.Error -> throw response.exception
        }
    }

    override suspend fun fetchProductsByFilter(
        categoryId: Int,
        subCategoryId: Int?,
        page: Int,
        limit: Int?,
        snoozed: String,
        searchQuery: String?
    ): List<Product> {
        val response = dataSource.getProducts(
            categoryId,
            subCategoryId,
            page,
            limit,
            snoozed,
            searchQuery
        )

        return when (response) {
            is Result.Success -> {
                // A null body on success is treated as a failure through EmptyBodyException, so
                // the returned list is never null. An empty items list gives an empty list.
                val body = response.data ?: throw EmptyBodyException()
                body.items.map { it.toProduct() }
            }
            is Result.Error -> throw response.exception
        }
    }

    override suspend fun getCategories(): List<Category> {
        val response = dataSource.getCategories()

        return when (response) {
            is Result.Success -> {
                // The same null-body rule as in fetchProductsByFilter applies here.
                val body = response.data ?: throw EmptyBodyException()
                body.items.map { it.toCategory() }
            }
            is Result.Error -> throw response.exception
        }
    }
}
