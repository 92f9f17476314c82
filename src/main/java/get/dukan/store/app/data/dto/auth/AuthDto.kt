/*
 * Holds an auth payload that Gson maps from snake_case keys, including a nested user. It converts
 * that payload into the domain AuthModel.
 */
package get.dukan.store.app.data.dto.auth

import com.google.gson.annotations.SerializedName
import get.dukan.store.app.data.dto.profile.VendorPOSUserDto
import get.dukan.store.app.domain.model.user.AuthModel

data class AuthDto(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("refresh_token")
    val refreshToken: String?,
    @SerializedName("user")
    val vendorPosUser: VendorPOSUserDto?,
) {
    /**
     * Tokens are passed on as they are, even when null. A missing user stays null instead of being
     * converted.
     */
    fun toAuthModel(): AuthModel {
        return AuthModel(
            accessToken = accessToken,
            refreshToken = refreshToken,
            vendorPOSUser = vendorPosUser?.toVendorPOSUser(),
        )
    }
}
