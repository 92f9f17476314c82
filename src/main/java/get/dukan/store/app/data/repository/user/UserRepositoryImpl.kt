/*
 * Turns remote profile and auth calls into domain models and keeps the signed-in user and tokens
 * in preferences. Every remote call returns a Result: an Error rethrows its exception, and a
 * Success with a null body throws EmptyBodyException. login and getProfile save the returned user
 * and tokens through saveAuthModel. logout clears local state only after the server call succeeds.
 * getUser and isLoggedIn just read back what was saved.
 */
package get.dukan.store.app.data.repository.user

import com.dallevik.core.data.dataSource.resources.preferences.PreferencesDataSource
import com.dallevik.core.data.rest.response.EmptyBodyException
import com.dallevik.core.data.rest.response.Result
import get.dukan.store.app.data.api.auth.AuthDataSource
import get.dukan.store.app.data.api.profile.ProfileDataSource
import get.dukan.store.app.data.dto.auth.AuthDto
import get.dukan.store.app.data.dto.auth.LoginRequestDto
import get.dukan.store.app.data.dto.profile.DeviceTokenDto
import get.dukan.store.app.data.dto.profile.StatusRequestDto
import get.dukan.store.app.domain.model.user.ChangeStatusResponse
import get.dukan.store.app.domain.model.user.DeviceToken
import get.dukan.store.app.domain.model.user.AuthModel
import get.dukan.store.app.domain.model.user.VendorPOSUser
import get.dukan.store.app.domain.repository.user.UserRepository

class UserRepositoryImpl(
    private val profileDataSource: ProfileDataSource,
    private val authDataSource: AuthDataSource,
    private val preferencesDataSource: PreferencesDataSource
) : UserRepository {

    override suspend fun changeStoreCurrentStatus(status: String): ChangeStatusResponse {
        val result = profileDataSource.updateStoreCurrentStatus(StatusRequestDto(status = status))
        // Only maps the response; nothing is written to preferences here.
        return when (result) {
            is Result.Success -> result.data?.toChangeStatusResponse() ?: throw EmptyBodyException()
            is Result.Error -> throw result.exception
        }
    }

    override suspend fun logout() {
        // If the server call fails, the stored user and tokens are kept, so isLoggedIn stays true.
        when (val result = authDataSource.logout()) {
            is Result.Success -> clearUser()
            is Result.Error -> throw result.exception
        }
    }

    override suspend fun updateDeviceToken(deviceToken: String, platform: String): DeviceToken {
        val result = profileDataSource.updateDeviceToken(DeviceTokenDto(deviceToken, platform))
        return when (result) {
            is Result.Success -> result.data?.toDeviceToken() ?: throw EmptyBodyException()
            is Result.Error -> throw result.exception
        }
    }

    override suspend fun login(countryCode: String, phoneNumber: String, password: String): AuthModel {
        // The model is saved before it is returned; a null body throws before anything is stored.
        return when (val result = authDataSource.login(LoginRequestDto(countryCode, phoneNumber, password))) {
            is Result.Success -> result.data?.toAuthModel()?.also(::saveAuthModel) ?: throw EmptyBodyException()
            is Result.Error -> throw result.exception
        }
    }

    override fun clearUser() {
        // No keys are passed, so every stored preference but the language ("lang") is removed
        preferencesDataSource.clearAllExcept()
    }

    override fun getDeviceToken(): String? = preferencesDataSource.getString("fcm_token")

    override suspend fun getProfile(): VendorPOSUser {
        return when (val result = profileDataSource.getProfile()) {
            is Result.Success -> {
                val dto = result.data ?: throw EmptyBodyException()
                // The profile is wrapped in an AuthDto whose other two fields are null, so the
                // refreshed vendor user is stored. Any null token in the converted model is
                // skipped, not written over the stored one.
                saveAuthModel(
                    AuthDto(null, null, dto).toAuthModel()
                )
                dto.toVendorPOSUser()
            }
            is Result.Error -> throw result.exception
        }
    }

    override fun getUser(): VendorPOSUser? = preferencesDataSource.getVendorUser()

    /**
     * True only after login or getProfile has saved a user that clearUser has not yet removed.
     */
    override fun isLoggedIn(): Boolean = preferencesDataSource.getVendorUser() != null

    private fun saveAuthModel(authModel: AuthModel) {
        // Each value is written only when non-null, so a partial model updates only the keys it
        // carries.
        authModel.vendorPOSUser?.let { preferencesDataSource.saveVendorUser(it) }
        authModel.accessToken?.let { preferencesDataSource.putString("access_token", it) }
        authModel.refreshToken?.let { preferencesDataSource.putString("refresh_token", it) }
    }
}
