/*
 * Declares the API data sources as Koin singletons. Two take their bodies from definitionOf and
 * the rest from koinDefinitionOf, each picked by number from its own factory. Every instance is
 * created once on first lookup and then shared by all consumers.
 */
package get.dukan.store.app.presentation.di

import get.dukan.store.app.data.api.auth.AuthDataSource
import get.dukan.store.app.data.api.countries.CountriesDataSource
import get.dukan.store.app.data.api.general.GeneralDataSource
import get.dukan.store.app.data.api.languageSelection.LanguageSelectionDataSource
import get.dukan.store.app.data.api.orders.OrderDataSource
import get.dukan.store.app.data.api.products.ProductsDataSource
import get.dukan.store.app.data.api.profile.ProfileDataSource
import org.koin.dsl.module

/**
 * Loaded by MyStoreApplication's startKoin together with the other modules.
 */
val dataSourcesModule = module {
    single<ProductsDataSource>(definition = definitionOf(1))
    single<LanguageSelectionDataSource>(definition = definitionOf(2))
    // These numbers index KoinDefinitionFactory, not DefinitionFactory, so they are not comparable
    // with the definitionOf numbers above.
    single<CountriesDataSource>(definition = koinDefinitionOf(25))
    single<AuthDataSource>(definition = koinDefinitionOf(26))
    single<OrderDataSource>(definition = koinDefinitionOf(27))
    single<ProfileDataSource>(definition = koinDefinitionOf(28))
    single<GeneralDataSource>(definition = koinDefinitionOf(29))
}
