/*
 * Declares a suspending save of a language code with an untyped result.
 */
package get.dukan.store.app.domain.repository.languageSelection

interface LanguageSelectionRepository {
    suspend fun saveLanguage(languageCode: String): Any?
}
