/*
 * Exposes the language repository as a public JVM field without a getter.
 */
package get.dukan.store.app.domain.usecase

import get.dukan.store.app.domain.repository.languageSelection.LanguageSelectionRepository

class LanguageSelectionUseCase(
    @JvmField val languageSelectionRepository: LanguageSelectionRepository
)
