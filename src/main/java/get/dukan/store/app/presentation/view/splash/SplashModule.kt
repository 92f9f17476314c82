package get.dukan.store.app.presentation.view.splash

import com.dallevik.core.util.CoroutineContextProvider

import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

val splashModule = module {
    // userRepository and the shared CoroutineContextProvider are both resolved from Koin.
    viewModel(definition = { SplashViewModel(userRepository = get(), provider = get()) })
}
