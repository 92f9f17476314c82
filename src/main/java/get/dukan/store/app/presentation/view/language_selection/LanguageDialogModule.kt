/*
 * Registers LanguageDialogViewModel with Koin and resolves its three constructor arguments by
 * type.
 */
package get.dukan.store.app.presentation.view.language_selection

import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

val languageDialogModule = module {
    viewModel { LanguageDialogViewModel(get(), get(), get()) }
}
