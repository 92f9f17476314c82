package get.dukan.store.app.data.api.general

import get.dukan.store.app.data.api.PublicApiFunctions
import get.dukan.store.app.data.response.retrofitApiResult

class GeneralDataSourceImpl (
    private val publicApi: PublicApiFunctions
) :GeneralDataSource{

    /**
     * Goes through PublicApiFunctions rather than GeneralApi; the string labels this call.
     */
    override suspend fun getSupportPages(): Any {
        return retrofitApiResult({publicApi.fetchSupportPages()}, "getSupportPages Api")
    }

}
