/*
 * Parcelable store data attached to an order; name may be null, while timezone and country are
 * required.
 */
package get.dukan.store.app.domain.model.order

import android.os.Parcelable
import get.dukan.store.app.domain.model.country.Country
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderStore(
    val id: Int,
    val name: String?,
    val timezone: String,
    val country: Country
) : Parcelable
