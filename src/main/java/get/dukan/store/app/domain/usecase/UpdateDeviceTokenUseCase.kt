/*
 * Syncs the push token with the server, using the stored token when logged in, or else the current
 * Firebase token, which DeviceTokenListener saves and uploads only if changed.
 */
package get.dukan.store.app.domain.usecase

import com.dallevik.core.data.dataSource.resources.preferences.PreferencesDataSource
import com.google.firebase.messaging.FirebaseMessaging
import get.dukan.store.app.domain.repository.user.UserRepository

class UpdateDeviceTokenUseCase(
    @JvmField val userRepository: UserRepository,
    @JvmField val preferencesDataSource: PreferencesDataSource,
) {

    /**
     * On the Firebase path this returns before the token callback runs.
     */
    suspend operator fun invoke(loggedIn: Boolean) {
        if (loggedIn) {
            val deviceToken = userRepository.getDeviceToken()
            if (deviceToken != null) {
                userRepository.updateDeviceToken(deviceToken, "android")
                // Returning here skips the Firebase fetch.
                return
            }
        }
        // Fetch the current FCM token and sync it when it differs from the stored one
        FirebaseMessaging.getInstance().token.addOnSuccessListener(
            DeviceTokenListener(this)::invoke
        )
    }

}
