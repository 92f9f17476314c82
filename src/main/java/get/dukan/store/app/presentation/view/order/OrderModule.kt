package get.dukan.store.app.presentation.view.order

import org.koin.dsl.module

/**
 * Koin module for the order screens. It declares no definitions.
 */
val orderModule = module {
}
