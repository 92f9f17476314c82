package get.dukan.store.app.data.api.languageSelection

import get.dukan.grocerydelivery.app.data.dto.languageSelection.LanguageSelectionDto
import get.dukan.store.app.data.dto.profile.VendorPOSUserDto
import com.dallevik.core.data.rest.response.Result

interface LanguageSelectionDataSource {

    /**
     * Returns Result.Success with the updated vendor user, or Result.Error with the failure.
     */
    suspend fun selectLanguage(dto: LanguageSelectionDto): Result<VendorPOSUserDto>

}
