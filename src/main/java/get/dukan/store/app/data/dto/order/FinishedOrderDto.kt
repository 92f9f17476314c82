/*
 * Carries a completed order's summary from JSON and maps it to the domain FinishedOrder through
 * the nested info and payment converters.
 */
package get.dukan.store.app.data.dto.order

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import get.dukan.store.app.domain.model.order.FinishedOrder

import kotlinx.parcelize.Parcelize

@Parcelize
data class FinishedOrderDto(
	@SerializedName("id")
	val id: Int,
	@SerializedName("info")
	val info: FinishedOrderInfoDto,
	@SerializedName("payment")
	val payment: FinishedOrderPaymentDto,
	@SerializedName("actions")
	val actions: ActionsDto?,
):Parcelable{
	/**
	 * Unlike DetailedOrderDto, actions is optional here, so a null ActionsDto becomes null
	 * actions.
	 */
	fun toFinishedOrder() = FinishedOrder(
		id = id,
		info = info.toFinishedOrderInfo(),
		payment = payment.toFinishedOrderPayment(),
		actions = actions?.toActions()
	)
}
