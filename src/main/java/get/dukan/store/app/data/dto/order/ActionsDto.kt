/*
 * Carries per-order permission flags parsed by Gson and converts them to the domain Actions,
 * filling in any flag the JSON omits.
 */
package get.dukan.store.app.data.dto.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import get.dukan.store.app.domain.model.order.Actions
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionsDto(

    @SerializedName("can_show_order_type") val canShowOrderType: Boolean,
    @SerializedName("can_print") val canPrint: Boolean?,
    @SerializedName("can_change_status") val canChangeStatus: Boolean?,
    @SerializedName("can_show_customer_details") val canShowCustomerDetails: Boolean?,
    @SerializedName("can_show_order_details") val canShowOrderDetails: Boolean?

): Parcelable {

    /**
     * Every nullable flag that is null becomes true, so an absent can_print allows printing;
     * canShowOrderType is non-null and copied as is.
     */
    fun toActions(): Actions = Actions(
        canShowOrderType = canShowOrderType,
        canPrint = canPrint ?: true,
        canChangeStatus = canChangeStatus ?: true,
        canShowCustomerDetails = canShowCustomerDetails ?: true,
        canShowOrderDetails = canShowOrderDetails ?: true
    )

}
