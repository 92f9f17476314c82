/*
 * Gson request body that sends a token, with loginDevice under the platform key.
 */
package get.dukan.store.app.data.dto.profile

import com.google.gson.annotations.SerializedName

data class DeviceTokenDto (
    @SerializedName("token") val token: String,
    @SerializedName("platform") val loginDevice: String
)
