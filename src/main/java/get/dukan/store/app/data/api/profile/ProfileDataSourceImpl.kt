/*
 * Implements ProfileDataSource by passing each PublicApiFunctions call to apiCall, which returns
 * the Result the interface promises. The class holds no state beyond the injected publicApi, so
 * the methods can be called in any order and repeatedly.
 */
package get.dukan.store.app.data.api.profile

import get.dukan.store.app.data.api.PublicApiFunctions
import get.dukan.store.app.data.dto.profile.DeviceTokenDto
import get.dukan.store.app.data.dto.profile.StatusRequestDto
import get.dukan.store.app.data.response.apiCall
import get.dukan.store.app.data.dto.profile.DeviceTokenResponseDto
import get.dukan.store.app.data.dto.profile.ChangeStatusResponseDto
import get.dukan.store.app.data.dto.profile.VendorPOSUserDto
import com.dallevik.core.data.rest.response.Result

class ProfileDataSourceImpl(private val publicApi: PublicApiFunctions) : ProfileDataSource {
    override suspend fun getProfile(): Result<VendorPOSUserDto> {
        // The call is passed as a lambda so apiCall runs it itself. The string labels
        // which API produced the result.
        return apiCall({ publicApi.getProfile() }, "getProfile API")
    }

    /**
     * The DTO is forwarded unchanged. The label differs from the other methods, so a failure can
     * be tied to this endpoint.
     */
    override suspend fun updateStoreCurrentStatus(dto: StatusRequestDto): Result<ChangeStatusResponseDto> {
        return apiCall({
            publicApi.updateStoreCurrentStatus(
                dto
            )
        }, "updateStoreCurrentStatus API")
    }

    /**
     * Follows the same pattern as updateStoreCurrentStatus. Only the endpoint, the body type and
     * the label change.
     */
    override suspend fun updateDeviceToken(dto: DeviceTokenDto): Result<DeviceTokenResponseDto> {
        return apiCall({
            publicApi.updateDeviceToken(
                dto
            )
        }, "updateDeviceToken API")
    }
}
