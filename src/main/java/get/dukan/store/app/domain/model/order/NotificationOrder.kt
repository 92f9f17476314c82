/*
 * Pairs a notification order's integer id with its NotificationOrderInfo, which is itself
 * Parcelable and is written as a nested value.
 */
package get.dukan.store.app.domain.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationOrder(
    val id: Int,
    val info: NotificationOrderInfo,
) : Parcelable
