@file:JvmName("HomeModuleKt")

package get.dukan.store.app.presentation.view.main

import get.dukan.store.app.presentation.di.koinDefinitionOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The home screen's view models: HomeViewModel, shared by the home fragment and its order pages,
 * and MainViewModel.
 */
val homeModule: Module = module {
    viewModel<HomeViewModel>(definition = koinDefinitionOf(7))
    viewModel<MainViewModel>(definition = koinDefinitionOf(8))
}
