/*
 * Koin factory: each injection builds a new CountriesViewModel from three resolved dependencies.
 */
package get.dukan.store.app.presentation.view.country_code_selection

import org.koin.dsl.module

val countriesModule = module {
    factory {
        CountriesViewModel(
            get(),
            get(),
            get()
        )
    }
}
