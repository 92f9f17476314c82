/*
 * Builds one kind of object for a dependency graph, picking the branch from an integer fixed when
 * the instance is created. Callers pass a Koin Scope as the first argument, and the chosen branch
 * looks up each constructor dependency in that scope by class. It then builds a view model, a data
 * source or a helper object from them. The index is a val, so a given instance takes the same
 * branch on every call, and each call builds a new object. No other state is shared between calls.
 */
package get.dukan.store.app.presentation.di

import android.content.Context
import com.dallevik.core.data.dataSource.resources.preferences.SharedPreferencesDataSource
import com.dallevik.core.util.CoroutineContextProvider
import com.dallevik.core.util.DefaultCoroutineContextProvider
import com.google.gson.Gson
import get.dukan.store.app.data.api.PublicApiFunctions
import get.dukan.store.app.data.api.auth.AuthDataSourceImpl
import get.dukan.store.app.data.api.countries.CountriesDataSourceImpl
import get.dukan.store.app.data.api.general.GeneralDataSourceImpl
import get.dukan.store.app.data.api.orders.OrderDataSourceImpl
import get.dukan.store.app.data.api.profile.ProfileDataSourceImpl
import get.dukan.store.app.domain.repository.countries.CountriesRepository
import get.dukan.store.app.domain.repository.general.GeneralRepository
import get.dukan.store.app.domain.repository.order.OrderRepository
import get.dukan.store.app.domain.repository.products.ProductsRepository
import get.dukan.store.app.domain.repository.user.UserRepository
import get.dukan.store.app.domain.usecase.LanguageSelectionUseCase
import get.dukan.store.app.domain.usecase.UpdateDeviceTokenUseCase
import get.dukan.store.app.presentation.util.EventBus
import get.dukan.store.app.presentation.util.connectivity.ConnectivityObserver
import get.dukan.store.app.presentation.view.account.AccountViewModel
import get.dukan.store.app.presentation.view.categories.CategoriesViewModel
import get.dukan.store.app.presentation.view.country_code_selection.CountriesViewModel
import get.dukan.store.app.presentation.view.help_support.HelpSupportViewModel
import get.dukan.store.app.presentation.view.language_selection.LanguageDialogViewModel
import get.dukan.store.app.presentation.view.lookup_fragment.LookupViewModel
import get.dukan.store.app.presentation.view.main.HomeViewModel
import get.dukan.store.app.presentation.view.main.MainViewModel
import get.dukan.store.app.presentation.view.new_order.NewOrderViewModel
import get.dukan.store.app.presentation.view.products.ProductsViewModel
import get.dukan.store.app.presentation.view.products.search.ProductsSearchViewModel
import get.dukan.store.app.presentation.view.products.snooze.ProductsSnoozeOptionsViewModel
import get.dukan.store.app.presentation.view.splash.SplashViewModel
import get.dukan.store.app.presentation.view.sub_categories.SubCategoriesViewModel
import org.koin.androidx.fragment.android.KoinFragmentFactory
import org.koin.core.scope.Scope

/**
 * Factory lambdas selected by index: the bodies of Koin definitions.
 */
class KoinDefinitionFactory(private val factoryIndex: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Which arguments are read depends on the index. Entries that build objects expect p1 to be a
     * Koin Scope and ignore p2. A wrong argument type fails with a ClassCastException at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Indexes without a branch, negative ones included, fall through to the else branch and
        // build a GeneralDataSourceImpl.
        return when (factoryIndex) {
            // Reads neither argument. Each call returns a new factory.
            0 -> KoinFragmentFactory()

            // Indexes 1, 6, 13 and 14 take the same two dependencies, UserRepository then
            // CoroutineContextProvider. Every view model branch from 1 to 14 passes
            // CoroutineContextProvider as its last argument.
            1 -> {
                // Every dependency is looked up by class with no qualifier and no parameters. A
                // type with no definition in this scope makes the lookup throw, so the view model
                // is never built.
                val scope = p1 as Scope
                // Arguments are evaluated left to right, so if the UserRepository lookup throws,
                // the CoroutineContextProvider lookup is never attempted.
                AccountViewModel(
                    scope.get(UserRepository::class, null, null),
                    scope.get(CoroutineContextProvider::class, null, null)
                )
            }

            // Indexes 2, 10, 11 and 12 build different view models from one set of dependencies:
            // UserRepository, ProductsRepository and CoroutineContextProvider.
            2 -> {
                // Scope is a non-null type, so a null p1 also fails at this cast.
                val scope = p1 as Scope
                CategoriesViewModel(
                    scope.get(UserRepository::class, null, null),
                    scope.get(ProductsRepository::class, null, null),
                    scope.get(CoroutineContextProvider::class, null, null)
                )
            }

            // CountriesViewModel receives CountriesRepository first and UserRepository second.
            // Because lookups run in argument order, a scope without CountriesRepository throws
            // before UserRepository is requested.
            3 -> {
                val scope = p1 as Scope
                CountriesViewModel(
                    scope.get(CountriesRepository::class, null, null),
                    scope.get(UserRepository::class, null, null),
                    scope.get(CoroutineContextProvider::class, null, null)
                )
            }

            // Index 4 is the only branch that resolves GeneralRepository.
            4 -> {
                val scope = p1 as Scope
                HelpSupportViewModel(
                    scope.get(UserRepository::class, null, null),
                    scope.get(GeneralRepository::class, null, null),
                    scope.get(CoroutineContextProvider::class, null, null)
                )
            }

            // Index 5 is the only branch that takes a LanguageSelectionUseCase, and it passes the
            // use case ahead of UserRepository.
            5 -> {
                val scope = p1 as Scope
                LanguageDialogViewModel(
                    scope.get(LanguageSelectionUseCase::class, null, null),
                    scope.get(UserRepository::class, null, null),
                    scope.get(CoroutineContextProvider::class, null, null)
                )
            }

            // Builds from exactly the same lookups as index 1, so the two branches differ only in
            // the class they construct.
            6 -> {
                val scope = p1 as Scope
                LookupViewModel(
                    scope.get(UserRepository::class, null, null),
                    scope.get(CoroutineContextProvider::class, null, null)
                )
            }

            // Indexes 7, 8 and 9 share UserRepository, OrderRepository and EventBus, in that
            // order. Index 7 adds UpdateDeviceTokenUseCase as the fourth argument.
            7 -> {
                val scope = p1 as Scope
                HomeViewModel(
                    scope.get(UserRepository::class, null, null),
                    scope.get(OrderRepository::class, null, null),
                    scope.get(EventBus::class, null, null),
                    scope.get(UpdateDeviceTokenUseCase::class, null, null),
                    scope.get(CoroutineContextProvider::class, null, null)
                )
            }

            // Index 8 matches index 7 except for the fourth argument, where it resolves a
            // ConnectivityObserver instead of UpdateDeviceTokenUseCase.
            8 -> {
                val scope = p1 as Scope
                MainViewModel(
                    scope.get(UserRepository::class, null, null),
                    scope.get(OrderRepository::class, null, null),
                    scope.get(EventBus::class, null, null),
                    scope.get(ConnectivityObserver::class, null, null),
                    scope.get(CoroutineContextProvider::class, null, null)
                )
            }

            // Index 9 takes the three dependencies shared by 7 and 8 and passes
            // CoroutineContextProvider fourth, with no extra dependency.
            9 -> {
                val scope = p1 as Scope
                NewOrderViewModel(
                    scope.get(UserRepository::class, null, null),
                    scope.get(OrderRepository::class, null, null),
                    scope.get(EventBus::class, null, null),
                    scope.get(CoroutineContextProvider::class, null, null)
                )
            }

            // ProductsViewModel receives the same three lookups, in the same order, as indexes 2,
            // 11 and 12.
            10 -> {
                val scope = p1 as Scope
                ProductsViewModel(
                    scope.get(UserRepository::class, null, null),
                    scope.get(ProductsRepository::class, null, null),
                    scope.get(CoroutineContextProvider::class, null, null)
                )
            }

            // The snooze-options view model is built like index 10, so a scope that can satisfy
            // one of these branches can satisfy the other.
            11 -> {
                val scope = p1 as Scope
                ProductsSnoozeOptionsViewModel(
                    scope.get(UserRepository::class, null, null),
                    scope.get(ProductsRepository::class, null, null),
                    scope.get(CoroutineContextProvider::class, null, null)
                )
            }

            // Same dependency set as 10 and 11. The only thing that changes is the constructed
            // class.
            12 -> {
                val scope = p1 as Scope
                ProductsSearchViewModel(
                    scope.get(UserRepository::class, null, null),
                    scope.get(ProductsRepository::class, null, null),
                    scope.get(CoroutineContextProvider::class, null, null)
                )
            }

            // Two lookups, identical to indexes 1, 6 and 14.
            13 -> {
                val scope = p1 as Scope
                SplashViewModel(
                    scope.get(UserRepository::class, null, null),
                    scope.get(CoroutineContextProvider::class, null, null)
                )
            }

            // Index 14 is the last view model branch. Indexes 15 to 22 have no branch: for
            // example, index 17 reaches the else branch, casts p1 to Scope and returns a
            // GeneralDataSourceImpl.
            14 -> {
                val scope = p1 as Scope
                SubCategoriesViewModel(
                    scope.get(UserRepository::class, null, null),
                    scope.get(CoroutineContextProvider::class, null, null)
                )
            }

            // Reads neither argument. Each call returns a new provider.
            23 -> DefaultCoroutineContextProvider()

            // Index 24 resolves Context and Gson rather than the repository types the view model
            // branches use.
            24 -> {
                // Even though neither index 0 nor 23 reads p1, this branch needs it to be a Scope.
                val scope = p1 as Scope
                // Needs both a Context and a Gson registered in the scope. Either lookup failing
                // stops construction.
                SharedPreferencesDataSource(
                    scope.get(Context::class, null, null),
                    scope.get(Gson::class, null, null)
                )
            }

            25 -> {
                val scope = p1 as Scope
                // Entries 25 to 28 and the else branch all take only PublicApiFunctions from the
                // scope.
                CountriesDataSourceImpl(scope.get(PublicApiFunctions::class, null, null))
            }

            // Like 25, 27 and 28, this branch performs a single PublicApiFunctions lookup.
            26 -> {
                val scope = p1 as Scope
                AuthDataSourceImpl(scope.get(PublicApiFunctions::class, null, null))
            }

            // Builds the order data source from the same single lookup as the neighbouring data
            // source branches.
            27 -> {
                val scope = p1 as Scope
                OrderDataSourceImpl(scope.get(PublicApiFunctions::class, null, null))
            }

            // Index 28 is the highest index with its own branch. Any index above it, such as 29,
            // goes to the else branch.
            28 -> {
                val scope = p1 as Scope
                ProfileDataSourceImpl(scope.get(PublicApiFunctions::class, null, null))
            }

            else -> {
                // Reached by indexes 15 to 22, by negative indexes and by those above 28. For
                // example, factoryIndex -1 with a valid Scope returns a GeneralDataSourceImpl,
                // while the same index with a null p1 fails at this cast.
                val scope = p1 as Scope
                GeneralDataSourceImpl(scope.get(PublicApiFunctions::class, null, null))
            }
        }
    }
}
