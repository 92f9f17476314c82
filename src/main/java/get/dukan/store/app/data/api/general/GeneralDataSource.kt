package get.dukan.store.app.data.api.general

interface GeneralDataSource {

    /**
     * Returns Any, so callers must check the runtime type before use.
     */
    suspend fun getSupportPages(): Any

}
