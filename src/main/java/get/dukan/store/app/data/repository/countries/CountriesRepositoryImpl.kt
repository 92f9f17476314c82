/*
 * Fetches countries from the data source and maps each returned item to a domain country, turning
 * any failure into a thrown exception.
 */
package get.dukan.store.app.data.repository.countries

import com.dallevik.core.data.rest.response.EmptyBodyException
import com.dallevik.core.data.rest.response.Result
import get.dukan.store.app.data.api.countries.CountriesDataSource
import get.dukan.store.app.domain.repository.countries.CountriesRepository

class CountriesRepositoryImpl(
    private val dataSource: CountriesDataSource
) : CountriesRepository {

    override suspend fun fetchCountries() = run {
        val response = dataSource.getCountries()
        when (response) {
            is Result.Success -> {
                // A success whose data is null counts as a failure, so callers get an
                // EmptyBodyException rather than an empty list.
                val body = response.data ?: throw EmptyBodyException()
                body.map { it.toCountry() }
            }

            is Result.Error -> throw response.exception
        }
    }
}
