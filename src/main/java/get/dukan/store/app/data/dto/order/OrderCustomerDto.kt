/*
 * Holds an order's customer as read from JSON and maps it field for field into the domain
 * OrderCustomer.
 */
package get.dukan.store.app.data.dto.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import get.dukan.store.app.domain.model.order.OrderCustomer
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderCustomerDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("phone_number") val contactNumber: String?,
) : Parcelable {

    /**
     * The JSON key phone_number lands in contactNumber; null name or number passes through.
     */
    fun toOrderCustomer(): OrderCustomer {
        return OrderCustomer(
            id = id,
            name = name,
            contactNumber = contactNumber,
        )
    }
}
