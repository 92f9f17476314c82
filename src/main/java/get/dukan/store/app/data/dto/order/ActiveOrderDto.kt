/*
 * Holds one active order as Gson reads it from JSON under snake-case keys, and turns it into the
 * domain ActiveOrder. Each nested part converts itself through its own mapper, so this class only
 * assembles the results.
 */
package get.dukan.store.app.data.dto.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import get.dukan.store.app.domain.model.order.ActiveOrder
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActiveOrderDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("info")
    val info: ActiveOrderInfoDto,
    @SerializedName("customer")
    val customer: ActiveOrderCustomerDto,
    @SerializedName("payment")
    val payment: ActiveOrderPaymentDto,
    @SerializedName("actions")
    val actions: ActionsDto?,
) :
    Parcelable {
    /**
     * Each nested DTO goes through its own converter. The actions block may be absent from the
     * payload, so a null there stays null instead of being mapped.
     */
    fun toActiveOrder() =
        ActiveOrder(
            id = id,
            info = info.toActiveOrderInfo(),
            customer = customer.toActiveOrderCustomer(),
            payment = payment.toActiveOrderPayment(),
            actions = actions?.toActions(),
        )
}
