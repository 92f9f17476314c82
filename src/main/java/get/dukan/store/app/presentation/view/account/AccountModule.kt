/*
 * Koin factory definition: each injection builds a new AccountViewModel from resolved
 * dependencies.
 */
package get.dukan.store.app.presentation.view.account

import org.koin.dsl.module

val accountModule = module {
    factory { AccountViewModel(get(), get()) }
}
