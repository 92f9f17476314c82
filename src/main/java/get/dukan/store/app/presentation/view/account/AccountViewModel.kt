/*
 * Fetches the vendor profile and logs out through the user repository. Each call runs on the main
 * dispatcher with the base class's exception handler and brackets its work with markPreparing and
 * markIdle. Results go out as single-shot events.
 */
package get.dukan.store.app.presentation.view.account

import androidx.lifecycle.viewModelScope

import com.dallevik.core.util.CoroutineContextProvider
import com.dallevik.core.util.SingleLiveEvent

import get.dukan.store.app.domain.model.user.VendorPOSUser
import get.dukan.store.app.domain.repository.user.UserRepository
import get.dukan.store.app.presentation.view.base.BaseViewModel

import kotlinx.coroutines.launch

class AccountViewModel(
    val userRepository: UserRepository,
    contextProvider: CoroutineContextProvider
) : BaseViewModel<Any>(userRepository, contextProvider) {

    val logoutEvent: SingleLiveEvent<Boolean> = SingleLiveEvent(default = false)
    val profileEvent: SingleLiveEvent<VendorPOSUser> = SingleLiveEvent()

    fun getProfile() {
        viewModelScope.launch(contextProvider.getMainDispatcher() + exceptionHandler) {
            markPreparing()
            // The fetched profile is posted to observers, which use it only as a redraw signal.
            profileEvent.value = userRepository.getProfile()
            markIdle()
        }
    }

    fun logout() {
        viewModelScope.launch(contextProvider.getMainDispatcher() + exceptionHandler) {
            markPreparing()
            userRepository.logout()
            // This is set only after logout returns normally, so a thrown error leaves the event
            // false.
            logoutEvent.value = true
            markIdle()
        }
    }

}
