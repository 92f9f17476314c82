/*
 * Registers a Koin view model factory that builds SubCategoriesViewModel from a resolved user
 * repository and coroutine context provider.
 */
package get.dukan.store.app.presentation.view.sub_categories

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val subCategoriesModule: Module = module {
    viewModel { SubCategoriesViewModel(userRepository = get(), provider = get()) }
}
