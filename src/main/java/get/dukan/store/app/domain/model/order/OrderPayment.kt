/*
 * Parcelable payment details for an order, with amounts as strings and a payment method whose
 * shown name can be overridden.
 */
package get.dukan.store.app.domain.model.order

import android.os.Parcelable
import com.dallevik.core.enum_.PaymentTypes
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderPayment(
    val totalAmount: String,
    val payableAmount: String?,
    val method: PaymentTypes,
    val methodDisplayName: String?,
    val shouldDisplayPaymentMethod: Boolean
) : Parcelable {
    /**
     * Falls back to method.label only when methodDisplayName is null, so an empty override is
     * still used.
     */
    val displayablePaymentMethod: String get() = methodDisplayName ?: method.label
}
