/*
 * Koin builds a new CategoriesViewModel on every request and resolves its three constructor
 * dependencies.
 */
package get.dukan.store.app.presentation.view.categories

import org.koin.dsl.module

val categoriesModule = module {
  factory { CategoriesViewModel(get(), get(), get()) }
}
