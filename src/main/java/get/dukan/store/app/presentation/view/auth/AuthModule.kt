/*
 * Registers a Koin definition that builds LoginViewModel, resolving its user repository, login use
 * case and coroutine context provider from the container.
 */
package get.dukan.store.app.presentation.view.auth

import get.dukan.store.app.presentation.view.auth.login.LoginViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val authModule = module {
    viewModel<LoginViewModel> {
        LoginViewModel(
            userRepository = get(),
            loginUseCase = get(),
            coroutineContextProvider = get(),
        )
    }
}
