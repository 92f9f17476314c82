/*
 * Registers the products view models with Koin. ProductsViewModel gets three dependencies resolved
 * by type in constructor order: user repository, products repository and coroutine context
 * provider. The other two view models are built through koinDefinitionOf.
 */
package get.dukan.store.app.presentation.view.products

import org.koin.androidx.viewmodel.dsl.viewModel
import get.dukan.store.app.presentation.di.koinDefinitionOf
import get.dukan.store.app.presentation.view.products.search.ProductsSearchViewModel
import get.dukan.store.app.presentation.view.products.snooze.ProductsSnoozeOptionsViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val productsModule: Module = module {
  viewModel<ProductsViewModel> {
    ProductsViewModel(get(), get(), get())
  }
  viewModel<ProductsSnoozeOptionsViewModel>(definition = koinDefinitionOf(11))
  viewModel<ProductsSearchViewModel>(definition = koinDefinitionOf(12))
}
