/*
 * Declares product management per category and optional subcategory: snoozing, filtered paged
 * listing, category lookup and status changes.
 */
package get.dukan.store.app.domain.repository.products

import get.dukan.store.app.domain.model.products.Category
import get.dukan.store.app.domain.model.products.Product

interface ProductsRepository {
    /**
     * Snoozes the product for the given minutes; 0 lifts the snooze.
     */
    suspend fun snoozeProduct(
        categoryId: Int,
        subCategoryId: Int?,
        productId: Int,
        minutes: Int
    ): Any?
    suspend fun fetchProductsByFilter(
        categoryId: Int,
        subCategoryId: Int?,
        page: Int,
        limit: Int?,
        snoozed: String,
        searchQuery: String?
    ): List<Product>
    /**
     * Categories carry no page or filter arguments.
     */
    suspend fun getCategories(): List<Category>
    /**
     * status is passed as a string, not an enum, so its values go unchecked here.
     */
    suspend fun changeProductStatus(
        productId: Int,
        status: String,
        categoryId: Int,
        subCategoryId: Int?
    ): Any?
}
