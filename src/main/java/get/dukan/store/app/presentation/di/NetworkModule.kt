package get.dukan.store.app.presentation.di

import org.koin.dsl.module

/**
 * Loaded by MyStoreApplication's startKoin, after appInstanceModule and before dataSourcesModule.
 */
val networkModule = module {
}
