package get.dukan.store.app.domain.repository.countries

/**
 * Results are untyped Any?, so callers must check the runtime type.
 */
interface CountriesRepository {
    suspend fun fetchCountries(): Any?
}
