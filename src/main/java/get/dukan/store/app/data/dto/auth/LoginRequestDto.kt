/*
 * Carries login credentials that Gson serializes under snake_case keys. All three fields are
 * non-null.
 */
package get.dukan.store.app.data.dto.auth

import com.google.gson.annotations.SerializedName

data class LoginRequestDto(
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("password")
    val password: String,
)
