/*
 * Declares the Retrofit PATCH endpoint for language selection, which sends the DTO as the request
 * body and receives the updated vendor user.
 */
package get.dukan.store.app.data.api.languageSelection

import get.dukan.grocerydelivery.app.data.dto.languageSelection.LanguageSelectionDto
import get.dukan.store.app.data.dto.profile.VendorPOSUserDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PATCH

interface LanguageSelectionApi {

    /** Persists the vendor's chosen UI language on the backend. */
    @PATCH("vendor/pos/v1/platform/profile/language")
    suspend fun selectLanguage(
        @Body body: LanguageSelectionDto
    ): Response<VendorPOSUserDto>

}
