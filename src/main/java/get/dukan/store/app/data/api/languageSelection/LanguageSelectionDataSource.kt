package get.dukan.store.app.data.api.languageSelection

import get.dukan.grocerydelivery.app.data.dto.languageSelection.LanguageSelectionDto
import get.dukan.store.app.data.dto.profile.VendorPOSUserDto
import com.dallevik.core.data.rest.response.Result

interface LanguageSelectionDataSource {

    /**
     * Result is untyped (Any); callers must inspect what comes back.
     */
    suspend fun selectLanguage(dto: LanguageSelectionDto): Result<VendorPOSUserDto>

}
