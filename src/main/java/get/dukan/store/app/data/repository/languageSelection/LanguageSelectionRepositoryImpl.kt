/*
 * Sends the chosen language to the data source inside a LanguageSelectionDto and returns the
 * response body converted by toVendorPOSUser.
 */
package get.dukan.store.app.data.repository.languageSelection

import com.dallevik.core.data.rest.response.EmptyBodyException
import com.dallevik.core.data.rest.response.Result
import get.dukan.grocerydelivery.app.data.dto.languageSelection.LanguageSelectionDto
import get.dukan.store.app.data.api.languageSelection.LanguageSelectionDataSource
import get.dukan.store.app.domain.repository.languageSelection.LanguageSelectionRepository

class LanguageSelectionRepositoryImpl(
    private val dataSource: LanguageSelectionDataSource
) : LanguageSelectionRepository {

    /**
     * The return type is inferred from the when expression, whose only value-producing branch is
     * the success branch.
     */
    override suspend fun saveLanguage(language: String) = run {
        val dto = LanguageSelectionDto(language)
        val response = dataSource.selectLanguage(dto)
        when (response) {
            is Result.Success -> {
                // Success without data throws EmptyBodyException, and an error result rethrows its
                // exception, so the call either returns the converted body or throws.
                val body = response.data ?: throw EmptyBodyException()
                body.toVendorPOSUser()
            }

            is Result.Error -> throw response.exception
        }
    }
}
