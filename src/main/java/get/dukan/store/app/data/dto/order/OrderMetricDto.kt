/*
 * Holds the four delivery totals that Gson reads from JSON; toMetric copies them into the domain
 * OrderMetric.
 */
package get.dukan.store.app.data.dto.order

import com.google.gson.annotations.SerializedName
import get.dukan.store.app.domain.model.order.OrderMetric

data class OrderMetricDto(
    @SerializedName("total_cancelled_deliveries")
    val total_cancelled_deliveries: String,
    @SerializedName("total_completed_deliveries")
    val total_completed_deliveries: String,
    @SerializedName("total_pending_deliveries")
    val total_pending_deliveries: String,
    @SerializedName("total_cash_collected")
    val total_cash_collected: String
) {
    /**
     * The arguments are positional, so their order must match the OrderMetric constructor. The
     * totals stay strings and are never parsed as numbers.
     */
    fun toMetric(): OrderMetric {
        return OrderMetric(
            total_cancelled_deliveries,
            total_completed_deliveries,
            total_pending_deliveries,
            total_cash_collected
        )
    }
}
