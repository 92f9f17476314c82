/*
 * Holds an order's delivery person as read from JSON, with every field nullable, and copies each
 * into the domain OrderDeliveryPerson.
 */
package get.dukan.store.app.data.dto.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import get.dukan.store.app.domain.model.order.OrderDeliveryPerson
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDeliveryPersonDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("contact_number") val contactNumber: String?,
    @SerializedName("rating") val rating: Double?,
) : Parcelable {

    /**
     * Values are copied as they are: rating is not rounded, and null fields stay null rather than
     * getting defaults.
     */
    fun toOrderDeliveryPerson(): OrderDeliveryPerson {
        return OrderDeliveryPerson(
            id = id,
            name = name,
            image = image,
            contactNumber = contactNumber,
            rating = rating,
        )
    }
}
