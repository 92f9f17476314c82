/*
 * Holds an order's payment block as Gson reads it from the snake_case JSON keys in the
 * annotations, and converts it into the domain OrderPayment; being Parcelable, it can also travel
 * inside Android bundles.
 */
package get.dukan.store.app.data.dto.order

import android.os.Parcelable
import com.dallevik.core.enum_.PaymentTypes
import com.google.gson.annotations.SerializedName
import get.dukan.store.app.domain.model.order.OrderPayment
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderPaymentDto(
    @SerializedName("total_amount")
    val totalAmount: String,
    @SerializedName("payable_amount")
    val payableAmount: String?,
    @SerializedName("method")
    val method: String,
    @SerializedName("method_display_name")
    val methodDisplayName: String?,
    @SerializedName("should_display_payment_method")
    val shouldDisplayPaymentMethod: Boolean?,
) : Parcelable {
    /**
     * The method string is compared case-insensitively with each PaymentTypes value, so "cash" and
     * "CASH" give the same entry, and an unmatched string yields UNKNWON. A missing display flag
     * becomes true.
     */
    fun toOrderPayment(): OrderPayment = OrderPayment(
        totalAmount = totalAmount,
        payableAmount = payableAmount,
        method = PaymentTypes.values().firstOrNull { it.value.equals(method, ignoreCase = true) }
            ?: PaymentTypes.UNKNWON,
        methodDisplayName = methodDisplayName,
        shouldDisplayPaymentMethod = shouldDisplayPaymentMethod ?: true,
    )
}
