/*
 * Order counts by status, plus an optional cash total, all kept as strings.
 */
package get.dukan.store.app.domain.model.order

data class OrderMetric (
    val totalCancelled: String,
    val totalCompleted: String,
    val totalPending: String,
    val totalCash: String?
)
