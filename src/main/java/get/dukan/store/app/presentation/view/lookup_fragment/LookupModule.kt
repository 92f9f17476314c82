/*
 * Koin module that builds a new LookupViewModel, with its dependencies resolved, for each
 * injection.
 */
package get.dukan.store.app.presentation.view.lookup_fragment

import org.koin.dsl.module

val lookupModule = module {
    factory { LookupViewModel(get(), get()) }
}
