package get.dukan.store.app.data.api.countries

import get.dukan.store.app.data.dto.country.CountryDto
import com.dallevik.core.data.rest.response.Result
interface CountriesDataSource {
    /**
     * Returns Result.Success with the whole list, or Result.Error with the failure.
     */
    suspend fun getCountries(): Result<List<CountryDto>>
}
