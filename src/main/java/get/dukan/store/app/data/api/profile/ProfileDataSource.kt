/*
 * Exposes the same three profile operations as ProfileApi, but typed as Result instead of Retrofit
 * Response. Callers branch on success or error and never handle HTTP details themselves.
 */
package get.dukan.store.app.data.api.profile

import get.dukan.store.app.data.dto.profile.DeviceTokenDto
import get.dukan.store.app.data.dto.profile.StatusRequestDto
import get.dukan.store.app.data.dto.profile.DeviceTokenResponseDto
import get.dukan.store.app.data.dto.profile.ChangeStatusResponseDto
import get.dukan.store.app.data.dto.profile.VendorPOSUserDto
import com.dallevik.core.data.rest.response.Result

interface ProfileDataSource {
    /**
     * Each call returns Result.Success with the body, or Result.Error with the failure.
     */
    suspend fun getProfile(): Result<VendorPOSUserDto>
    /**
     * The given DTO is what the implementation sends as the request body.
     */
    suspend fun updateStoreCurrentStatus(dto: StatusRequestDto): Result<ChangeStatusResponseDto>
    suspend fun updateDeviceToken(dto: DeviceTokenDto): Result<DeviceTokenResponseDto>

}
