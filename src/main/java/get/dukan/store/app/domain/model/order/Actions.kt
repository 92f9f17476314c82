/*
 * Five boolean flags for what an order allows, carried on ActiveOrder as a nullable, Parcelable
 * value.
 */
package get.dukan.store.app.domain.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Actions(
    val canShowOrderType: Boolean,
    val canPrint: Boolean,
    val canChangeStatus: Boolean,
    val canShowCustomerDetails: Boolean,
    val canShowOrderDetails: Boolean
) : Parcelable
