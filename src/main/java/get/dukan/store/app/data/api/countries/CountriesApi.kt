/*
 * Declares the endpoint that fetches the country list as a suspending Retrofit call.
 */
package get.dukan.store.app.data.api.countries

import get.dukan.store.app.data.dto.country.CountryDto

import retrofit2.Response
import retrofit2.http.GET

interface CountriesApi {
    @GET("vendor/pos/v1/platform/countries")
    suspend fun getCountries(): Response<List<CountryDto>>
}
