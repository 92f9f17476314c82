package get.dukan.store.app.data.api.languageSelection

import get.dukan.grocerydelivery.app.data.dto.languageSelection.LanguageSelectionDto

interface LanguageSelectionDataSource {

    /**
     * Result is untyped (Any); callers must inspect what comes back.
     */
    suspend fun selectLanguage(dto: LanguageSelectionDto): Any

}
