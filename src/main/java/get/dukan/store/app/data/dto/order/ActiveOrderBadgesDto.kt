/*
 * Carries per-stage active order counts parsed by Gson and copies them unchanged into the domain
 * ActiveOrderBadges.
 */
package get.dukan.store.app.data.dto.order

import com.google.gson.annotations.SerializedName
import get.dukan.store.app.domain.model.order.ActiveOrderBadges

data class ActiveOrderBadgesDto(

    @SerializedName("scheduled") val scheduledBadge: Int,
    @SerializedName("new") val newBadge: Int,
    @SerializedName("preparing") val preparingBadge: Int,
    @SerializedName("ready") val readyBadge: Int

) {

    /**
     * All four counts are non-null Ints, so no defaults are applied here.
     */
    fun toActiveOrderBadge(): ActiveOrderBadges = ActiveOrderBadges(
        scheduledBadge = scheduledBadge,
        newBadge = newBadge,
        preparingBadge = preparingBadge,
        readyBadge = readyBadge
    )

}
