/*
 * Binds each domain repository interface to a singleton whose body DefinitionFactory selects by
 * type number. Consumers depend only on the interfaces, and each repository is created once on
 * first lookup.
 */
package get.dukan.store.app.presentation.di

import get.dukan.store.app.domain.repository.countries.CountriesRepository
import get.dukan.store.app.domain.repository.general.GeneralRepository
import get.dukan.store.app.domain.repository.languageSelection.LanguageSelectionRepository
import get.dukan.store.app.domain.repository.order.OrderRepository
import get.dukan.store.app.domain.repository.products.ProductsRepository
import get.dukan.store.app.domain.repository.user.UserRepository
import org.koin.dsl.module

val repositoryModule = module {
    single<OrderRepository>(definition = definitionOf(11))
    // MyStoreApplication resolves this one lazily the first time the process goes to the
    // background.
    single<UserRepository>(definition = definitionOf(12))
    single<CountriesRepository>(definition = definitionOf(13))
    single<GeneralRepository>(definition = definitionOf(14))
    single<ProductsRepository>(definition = definitionOf(15))
    single<LanguageSelectionRepository>(definition = definitionOf(16))
}
