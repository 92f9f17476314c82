/*
 * Wraps getCountries in apiCall, passing the request as a lambda with a label, and returns
 * apiCall's Result as given.
 */
package get.dukan.store.app.data.api.countries

import get.dukan.store.app.data.api.PublicApiFunctions
import get.dukan.store.app.data.response.apiCall
import get.dukan.store.app.data.dto.country.CountryDto
import com.dallevik.core.data.rest.response.Result

class CountriesDataSourceImpl(private val api: PublicApiFunctions) : CountriesDataSource {
    override suspend fun getCountries(): Result<List<CountryDto>> = apiCall({ api.getCountries() }, "getCountries API")
}
