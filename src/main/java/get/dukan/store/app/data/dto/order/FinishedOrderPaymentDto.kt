package get.dukan.store.app.data.dto.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import get.dukan.store.app.domain.model.order.FinishedOrderPayment
import kotlinx.parcelize.Parcelize

@Parcelize
data class FinishedOrderPaymentDto(
    @SerializedName("total_amount") val totalAmount: String
) : Parcelable {
    /**
     * totalAmount is copied as a String. It is not parsed or rounded
     * before reaching the domain model.
     */
    fun toFinishedOrderPayment(): FinishedOrderPayment {
        return FinishedOrderPayment(
            totalAmount = totalAmount,
        )
    }
}
