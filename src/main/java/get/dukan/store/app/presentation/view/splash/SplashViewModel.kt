/*
 * Right after creation, this view model waits one second on the provider's IO context. It then
 * publishes whether the user repository reports a login, through a one-shot event that the splash
 * screen observes.
 */
package get.dukan.store.app.presentation.view.splash

import androidx.lifecycle.viewModelScope

import com.dallevik.core.util.CoroutineContextProvider
import com.dallevik.core.util.SingleLiveEvent

import get.dukan.store.app.domain.repository.user.UserRepository
import get.dukan.store.app.presentation.view.base.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel(val userRepository: UserRepository,provider:CoroutineContextProvider) :
    BaseViewModel<Any>(userRepository,provider) {
    val sessionEvent = SingleLiveEvent<Boolean>()
    init {
        viewModelScope.launch(provider.getIoScheduler()) {
            delay(1000)
            // The value is set on the main dispatcher, because LiveData requires setValue on the
            // main thread. isLoggedIn is also called on that thread.
            withContext(Dispatchers.Main) { sessionEvent.value = userRepository.isLoggedIn() }
        }
    }

}
