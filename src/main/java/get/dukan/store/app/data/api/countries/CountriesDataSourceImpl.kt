package get.dukan.store.app.data.api.countries

import get.dukan.store.app.data.api.PublicApiFunctions
import get.dukan.store.app.data.response.apiCall

class CountriesDataSourceImpl(private val api: PublicApiFunctions) : CountriesDataSource {
    /**
     * Passes a label to apiCall that names this request.
     */
    override suspend fun getCountries(): Any? = apiCall({ api.getCountries() }, "getCountries API")
}
