/*
 * Four integer badge values, one per order group; unlike sibling models, not Parcelable.
 */
package get.dukan.store.app.domain.model.order

data class ActiveOrderBadges(
    val scheduledBadge: Int,
    val newBadge: Int,
    val preparingBadge: Int,
    val readyBadge: Int
)
