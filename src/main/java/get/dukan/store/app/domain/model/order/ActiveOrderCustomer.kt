/*
 * Parcelable customer of an ActiveOrder: an id and a nullable name.
 */
package get.dukan.store.app.domain.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActiveOrderCustomer(
    val id: Int,
    val name: String?
) : Parcelable
