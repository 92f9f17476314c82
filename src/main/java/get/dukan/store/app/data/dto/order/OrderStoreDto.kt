/*
 * Parcelable model that Gson fills from an order's store JSON and that converts into the domain
 * OrderStore.
 */
package get.dukan.store.app.data.dto.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import get.dukan.store.app.data.dto.country.CountryDto
import get.dukan.store.app.domain.model.order.OrderStore
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderStoreDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("timezone") val timezone: String,
    @SerializedName("country") val country: CountryDto,
) : Parcelable {

    /**
     * Copies id, name and timezone unchanged, so a null name stays null, and converts only the
     * nested country through CountryDto.toCountry.
     */
    fun toOrderStore() = OrderStore(
        id = id,
        name = name,
        timezone = timezone,
        country = country.toCountry()
    )
}
