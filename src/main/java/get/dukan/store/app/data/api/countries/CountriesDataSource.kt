package get.dukan.store.app.data.api.countries

import get.dukan.store.app.data.dto.country.CountryDto
import com.dallevik.core.data.rest.response.Result
interface CountriesDataSource {
    /**
     * Returns Any?, so callers must check the result's type before using it.
     */
    suspend fun getCountries(): Result<List<CountryDto>>
}
