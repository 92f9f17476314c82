/*
 * Carries an active order's payment as a parcelable value; its display name prefers the given name
 * over the payment type's label.
 */
package get.dukan.store.app.domain.model.order

import android.os.Parcelable
import com.dallevik.core.enum_.PaymentTypes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActiveOrderPayment(
    val totalAmount: String,
    val method: PaymentTypes,
    val methodDisplayName: String?,
    val shouldDisplayPaymentMethod: Boolean
) : Parcelable {
    /**
     * Computed on each read and kept out of equals and the parcel data.
     */
    val displayablePaymentMethod: String
        get() {
            if (methodDisplayName != null) {
                return methodDisplayName
            }
            return method.label
        }
}
