/*
 * Holds an active order's payment data as received, with the total amount kept as text. It maps to
 * ActiveOrderPayment, resolving the method string to a PaymentTypes entry.
 */
package get.dukan.store.app.data.dto.order

import android.os.Parcelable
import com.dallevik.core.enum_.PaymentTypes
import com.google.gson.annotations.SerializedName
import get.dukan.store.app.domain.model.order.ActiveOrderPayment
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActiveOrderPaymentDto(
    @SerializedName("total_amount")
    val totalAmount: String,
    @SerializedName("method")
    val method: String,
    @SerializedName("method_display_name")
    val methodDisplayName: String?,
    @SerializedName("should_display_payment_method")
    val shouldDisplayPaymentMethod: Boolean?,
) : Parcelable {
    /**
     * The method string is matched against each entry's value ignoring case, so "CARD" would match
     * an entry whose value is "card". The first match in declaration order wins, and no match
     * falls back to UNKNWON. A missing display flag becomes false.
     */
    fun toActiveOrderPayment() = ActiveOrderPayment(
        totalAmount = totalAmount,
        method = PaymentTypes.values().firstOrNull { it.value.equals(method, ignoreCase = true) }
            ?: PaymentTypes.UNKNWON,
        methodDisplayName = methodDisplayName,
        shouldDisplayPaymentMethod = shouldDisplayPaymentMethod ?: false
    )
}
