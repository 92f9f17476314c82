/*
 * Wraps an order's nullable delivery address string from JSON and hands it to the domain
 * OrderDeliveryAddress.
 */
package get.dukan.store.app.data.dto.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import get.dukan.store.app.domain.model.order.OrderDeliveryAddress
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDeliveryAddressDto(
    @SerializedName("address") val address: String?,
) : Parcelable {
    /**
     * A null address stays null.
     */
    fun toOrderDeliveryAddress(): OrderDeliveryAddress {
        return OrderDeliveryAddress(address = address)
    }
}
