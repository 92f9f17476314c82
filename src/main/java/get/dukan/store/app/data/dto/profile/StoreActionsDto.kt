/*
 * Per-store permission flags from the API, converted into the domain StoreActions.
 */
package get.dukan.store.app.data.dto.profile

import com.google.gson.annotations.SerializedName
import get.dukan.store.app.domain.model.user.StoreActions

data class StoreActionsDto (
    @SerializedName("can_change_status") val canChangeStatus: Boolean?,
    @SerializedName("can_show_products") val canShowProducts: Boolean?,
    @SerializedName("can_show_earning_reports") val canShowEarningReports: Boolean?
) {
    /**
     * Each missing flag defaults to true, so a reply that omits a flag allows that action.
     * Arguments are passed by position, in declaration order.
     */
    fun toStoreActions() : StoreActions {
        return StoreActions(
            canChangeStatus ?: true,
            canShowProducts ?: true,
            canShowEarningReports ?: true
        )
    }
}
