/*
 * Implements LanguageSelectionDataSource with a single forwarding call, and adds no validation of
 * its own, so the DTO reaches the request unchanged.
 */
package get.dukan.store.app.data.api.languageSelection

import get.dukan.grocerydelivery.app.data.dto.languageSelection.LanguageSelectionDto
import get.dukan.store.app.data.api.PublicApiFunctions
import get.dukan.store.app.data.response.apiCall
import get.dukan.store.app.data.dto.profile.VendorPOSUserDto
import com.dallevik.core.data.rest.response.Result

/**
 * publicApi is injected through the constructor, so tests can supply their own PublicApiFunctions.
 */
class LanguageSelectionDataSourceImpl(
    private val publicApi: PublicApiFunctions
) : LanguageSelectionDataSource {

    /**
     * Delegates to PublicApiFunctions; "selectLanguage API" only labels the call for
     * apiCall.
     */
    override suspend fun selectLanguage(dto: LanguageSelectionDto): Result<VendorPOSUserDto> =
        apiCall({ publicApi.selectLanguage(dto) }, "selectLanguage API")

}
