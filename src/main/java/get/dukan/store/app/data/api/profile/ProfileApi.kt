/*
 * Declares the Retrofit endpoints for the vendor POS profile: reading the profile, changing the
 * store's current status and updating the device token. Each is a suspend function returning a raw
 * Response, so HTTP error codes reach the caller as a Response instead of an exception.
 */
package get.dukan.store.app.data.api.profile

import get.dukan.store.app.data.dto.profile.ChangeStatusResponseDto
import get.dukan.store.app.data.dto.profile.DeviceTokenDto
import get.dukan.store.app.data.dto.profile.DeviceTokenResponseDto
import get.dukan.store.app.data.dto.profile.StatusRequestDto
import get.dukan.store.app.data.dto.profile.VendorPOSUserDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH

interface ProfileApi {
    @GET("vendor/pos/v1/platform/profile")
    suspend fun getProfile(): Response<VendorPOSUserDto>

    /**
     * Both PATCH calls send their DTO as the request body.
     */
    @PATCH("vendor/pos/v1/platform/current-status")
    suspend fun updateStoreCurrentStatus(@Body model: StatusRequestDto): Response<ChangeStatusResponseDto>

    @PATCH("vendor/pos/v1/platform/profile/device-token")
    suspend fun updateDeviceToken(@Body model: DeviceTokenDto): Response<DeviceTokenResponseDto>

}
