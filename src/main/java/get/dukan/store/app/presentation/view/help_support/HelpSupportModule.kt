/*
 * Registers a Koin factory that builds a new HelpSupportViewModel on each request, resolving its
 * three dependencies from the container.
 */
package get.dukan.store.app.presentation.view.help_support

import org.koin.core.module.Module
import org.koin.dsl.module

val helpSupportModule: Module = module {
    factory {
        HelpSupportViewModel(
            userRepository = get(),
            generalRepository = get(),
            coroutineContextProvider = get()
        )
    }
}
