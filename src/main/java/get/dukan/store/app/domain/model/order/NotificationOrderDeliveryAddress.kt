/*
 * Parcelable holder for a notification order's delivery address as one non-null String.
 */
package get.dukan.store.app.domain.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationOrderDeliveryAddress(
    val address: String,
) : Parcelable
