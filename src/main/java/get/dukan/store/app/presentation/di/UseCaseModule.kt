/*
 * Registers the device token, language selection and login use cases as Koin singletons built by
 * DefinitionFactory, so each is created once on first lookup.
 */
package get.dukan.store.app.presentation.di

import get.dukan.store.app.domain.usecase.LanguageSelectionUseCase
import get.dukan.store.app.domain.usecase.UpdateDeviceTokenUseCase
import get.dukan.store.app.domain.usecase.user.LoginUseCase
import org.koin.dsl.module

/**
 * Loaded by MyStoreApplication's startKoin as the last of its modules.
 */
val useCaseModule = module {
    single<UpdateDeviceTokenUseCase>(definition = definitionOf(17))
    single<LanguageSelectionUseCase>(definition = definitionOf(18))
    single<LoginUseCase>(definition = definitionOf(19))
}
