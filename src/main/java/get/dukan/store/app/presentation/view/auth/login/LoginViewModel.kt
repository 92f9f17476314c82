/*
 * Runs the login flow. login launches a coroutine in viewModelScope that marks the base state as
 * preparing, awaits the login use case, posts true to loginResult and then marks the state idle.
 */
package get.dukan.store.app.presentation.view.auth.login

import androidx.lifecycle.viewModelScope

import com.dallevik.core.util.CoroutineContextProvider
import com.dallevik.core.util.SingleLiveEvent

import get.dukan.store.app.domain.repository.user.UserRepository
import get.dukan.store.app.domain.usecase.user.LoginUseCase
import get.dukan.store.app.presentation.view.base.BaseViewModel

import kotlinx.coroutines.launch

class LoginViewModel(
  private val userRepository: UserRepository,
  private val loginUseCase: LoginUseCase,
  coroutineContextProvider: CoroutineContextProvider,
) : BaseViewModel<Any>(userRepository, coroutineContextProvider) {

  val loginResult = SingleLiveEvent<Any>()

  fun login(phoneNumber: String, password: String, countryCode: String) {
    // If the use case throws, exceptionHandler receives the exception and the later steps in this
    // block, including markIdle, are skipped.
    viewModelScope.launch(exceptionHandler) {
      markPreparing()
      loginUseCase(phoneNumber, password, countryCode)
      // This is set only after the use case returns, and it is the signal LoginFragment uses to
      // clear its form.
      loginResult.value = true
      markIdle()
    }
  }
}
