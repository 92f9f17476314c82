package get.dukan.store.app.presentation.di

import org.koin.dsl.module

/**
 * Loaded by MyStoreApplication's startKoin together with the other four modules.
 */
val dataSourcesModule = module {
}
