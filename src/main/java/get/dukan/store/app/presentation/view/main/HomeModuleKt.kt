@file:JvmName("HomeModuleKt")

package get.dukan.store.app.presentation.view.main

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Declares no definitions, so loading it into Koin registers nothing.
 */
val homeModule: Module = module {
}
