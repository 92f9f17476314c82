package get.dukan.store.app.domain.usecase

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Runs only on the FCM task's success, so failures never reach it.
 */
class DeviceTokenListener(private val useCase: UpdateDeviceTokenUseCase) : (String) -> Unit {
    override fun invoke(token: String) {
        val storedToken = useCase.userRepository.getDeviceToken()
        if (storedToken == null || token != storedToken) {
            useCase.preferencesDataSource.putString("fcm_token", token)
            // The launched upload is detached, so its errors never reach LoginUseCase's catch.
            // They are only logged here.
            GlobalScope.launch(CoroutineExceptionHandler { _, e -> Timber.e(e) }) {
                useCase.userRepository.updateDeviceToken(token, "android")
            }
        }
    }

}
