/*
 * Carries a country parsed by Gson, parcelable between Android components, and converts it to the
 * domain Country.
 */
package get.dukan.store.app.data.dto.country

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import get.dukan.store.app.domain.model.country.Country
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryDto(

    @SerializedName("name") val name: String,
    @SerializedName("iso_two_code") val isoTwoCode: String,
    @SerializedName("flag") val flagUrl: String?,
    @SerializedName("phone_code") val phoneCode: String

): Parcelable {

    /**
     * Arguments are positional: Country takes phoneCode before isoTwoCode, unlike the field order
     * here.
     */
    fun toCountry(): Country = Country(name, flagUrl, phoneCode, isoTwoCode)

}
