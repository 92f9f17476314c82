/*
 * Declares one suspending fetch that returns the list of countries.
 */
package get.dukan.store.app.domain.repository.countries

import get.dukan.store.app.domain.model.country.Country

interface CountriesRepository {
    suspend fun fetchCountries(): List<Country>
}
