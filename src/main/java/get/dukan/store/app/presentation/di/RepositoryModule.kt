package get.dukan.store.app.presentation.di

import org.koin.dsl.module

/**
 * Loaded by MyStoreApplication's startKoin, after dataSourcesModule and before useCaseModule.
 */
val repositoryModule = module {
}
