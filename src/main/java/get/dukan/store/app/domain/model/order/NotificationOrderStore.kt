/*
 * Parcelable store details for a notification order: only the integer id is required, while name,
 * address and timezone may each be null.
 */
package get.dukan.store.app.domain.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationOrderStore(
    val id: Int,
    val name: String?,
    val address: String?,
    val timezone: String?,
) : Parcelable
