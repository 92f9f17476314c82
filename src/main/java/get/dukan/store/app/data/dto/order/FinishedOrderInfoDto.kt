/*
 * Holds a finished order's code, times, timezone and status as read from JSON, and copies them
 * into the domain FinishedOrderInfo.
 */
package get.dukan.store.app.data.dto.order

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import get.dukan.store.app.domain.model.order.FinishedOrderInfo

import java.util.Date

import kotlinx.parcelize.Parcelize

/**
 * The JSON "status" value is an integer id held as statusId; pickupTime is non-null while newAt
 * may be null.
 */
@Parcelize
data class FinishedOrderInfoDto(
	@SerializedName("code")
	val code: String,
	@SerializedName("pickup_time")
	val pickupTime: Date,
	@SerializedName("new_at")
	val newAt: Date?,
	@SerializedName("timezone")
	val timezone: String,
	@SerializedName("status")
	val statusId: Int,
):Parcelable{
	/**
	 * Every field passes through unchanged, with the Date objects handed over as the same
	 * references and statusId supplied as status.
	 */
	fun toFinishedOrderInfo() = FinishedOrderInfo(

		code = code,
		pickupTime = pickupTime,
		newAt = newAt,
		timezone = timezone,
		status = statusId
	)
}
