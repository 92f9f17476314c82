package get.dukan.store.app.data.api.profile

import get.dukan.store.app.data.dto.profile.DeviceTokenDto
import get.dukan.store.app.data.dto.profile.StatusRequestDto

interface ProfileDataSource {
    /**
     * Results are typed Any, so callers must check the runtime type.
     */
    suspend fun getProfile(): Any
    suspend fun updateStoreCurrentStatus(dto: StatusRequestDto): Any
    suspend fun updateDeviceToken(dto: DeviceTokenDto): Any

}
