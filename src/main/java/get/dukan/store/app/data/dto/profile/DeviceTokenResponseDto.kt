/*
 * Reply holding a nullable device_token, copied into the domain DeviceToken with no default, so a
 * null token passes through.
 */
package get.dukan.store.app.data.dto.profile

import com.google.gson.annotations.SerializedName
import get.dukan.store.app.domain.model.user.DeviceToken

data class DeviceTokenResponseDto (
    @SerializedName("device_token") val token: String?
) {
    fun toDeviceToken() : DeviceToken {
        return DeviceToken(
            token = token
        )
    }
}
