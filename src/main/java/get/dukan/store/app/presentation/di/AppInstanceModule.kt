/*
 * Registers app-wide singletons for coroutine contexts, the event bus, the connectivity observer
 * and preferences. Their bodies come from the numbered definition factories, and each is built
 * once on first request.
 */
package get.dukan.store.app.presentation.di

import com.dallevik.core.util.CoroutineContextProvider
import com.dallevik.core.data.dataSource.resources.preferences.PreferencesDataSource
import get.dukan.store.app.presentation.util.EventBus
import get.dukan.store.app.presentation.util.connectivity.ConnectivityObserver
import org.koin.dsl.module

val appInstanceModule = module {
    single<CoroutineContextProvider>(definition = koinDefinitionOf(23))
    single<EventBus>(definition = definitionOf(0))
    single<ConnectivityObserver>(definition = definitionOf(8))
    single<PreferencesDataSource>(definition = koinDefinitionOf(24))
}
