/*
 * Carries an order's id, its current and previous status, and whether it was scheduled, sent with
 * each bus event.
 */
package get.dukan.store.app.presentation.util

data class EventBusData(
    val orderId: Int,
    val status: Int,
    val prevStatus: Int,
    val wasScheduled: Boolean
)
