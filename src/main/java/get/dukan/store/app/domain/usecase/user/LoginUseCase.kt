/*
 * Logs in, then syncs the push token by passing true, so a stored token is uploaded directly.
 */
package get.dukan.store.app.domain.usecase.user

import get.dukan.store.app.domain.repository.user.UserRepository
import get.dukan.store.app.domain.usecase.UpdateDeviceTokenUseCase
import timber.log.Timber

class LoginUseCase(
    private val userRepository: UserRepository,
    private val updateDeviceTokenUseCase: UpdateDeviceTokenUseCase
) {

    suspend operator fun invoke(phoneNumber: String, password: String, countryCode: String) {
        // A login failure propagates here and skips the token sync.
        userRepository.login(countryCode, phoneNumber, password)
        // Token sync errors are only logged
        try {
            updateDeviceTokenUseCase(true)
        } catch (e: java.lang.Exception) {
            Timber.e(e)
        }
    }

}
