/*
 * Carries an active order's customer id and optional name, parcelable between Android components,
 * and maps both unchanged to ActiveOrderCustomer.
 */
package get.dukan.store.app.data.dto.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import get.dukan.store.app.domain.model.order.ActiveOrderCustomer
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActiveOrderCustomerDto(

    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?

): Parcelable {

    fun toActiveOrderCustomer(): ActiveOrderCustomer = ActiveOrderCustomer(
        id = id,
        name = name
    )

}
