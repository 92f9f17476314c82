/*
 * The two product tabs, active and snoozed, that a product list can belong to.
 */
package get.dukan.store.app.presentation.view.products

/** The products tab a list belongs to: the active products or the snoozed ones. */
enum class ProductStatus {
    ACTIVE, SNOOZED
}
