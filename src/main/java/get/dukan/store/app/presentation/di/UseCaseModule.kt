package get.dukan.store.app.presentation.di

import org.koin.dsl.module

/**
 * Loaded by MyStoreApplication's startKoin as the last of the five modules.
 */
val useCaseModule = module {
}
