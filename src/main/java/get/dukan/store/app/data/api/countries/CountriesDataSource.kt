package get.dukan.store.app.data.api.countries

interface CountriesDataSource {
    /**
     * Returns Any?, so callers must check the result's type before using it.
     */
    suspend fun getCountries(): Any?
}
