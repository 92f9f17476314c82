/*
 * Parcelable holder for a notification order's payment method description as a non-null String.
 */
package get.dukan.store.app.domain.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationOrderPayment(
    val paymentMethodDescription: String,
) : Parcelable
