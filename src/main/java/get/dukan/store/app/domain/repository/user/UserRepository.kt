/*
 * Declares login, profile, device token and store status calls, plus local user state used to tell
 * whether someone is logged in.
 */
package get.dukan.store.app.domain.repository.user

import get.dukan.store.app.domain.model.user.ChangeStatusResponse
import get.dukan.store.app.domain.model.user.VendorPOSUser

/**
 * Suspending calls go to the server, while clearUser and the getters are non-suspending.
 */
interface UserRepository {
    /**
     * countryCode comes first here, while LoginUseCase takes phoneNumber first and reorders the
     * arguments.
     */
    suspend fun login(
        countryCode: String,
        phoneNumber: String,
        password: String
    ): Any?

    suspend fun getProfile(): VendorPOSUser

    suspend fun updateDeviceToken(deviceToken: String, platform: String): Any?
    suspend fun changeStoreCurrentStatus(status: String): ChangeStatusResponse
    suspend fun logout()

    fun clearUser()
    /**
     * A null result makes UpdateDeviceTokenUseCase ask Firebase for a token.
     */
    fun getDeviceToken(): String?

    fun getUser(): VendorPOSUser?
    fun isLoggedIn(): Boolean
}
