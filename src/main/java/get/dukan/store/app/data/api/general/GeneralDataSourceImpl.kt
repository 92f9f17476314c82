/*
 * Serves support pages by handing a PublicApiFunctions request to apiCall, which yields the Result
 * that GeneralDataSource promises.
 */
package get.dukan.store.app.data.api.general

import get.dukan.store.app.data.api.PublicApiFunctions
import get.dukan.store.app.data.response.apiCall
import get.dukan.store.app.data.dto.general.SupportPageDto
import com.dallevik.core.data.rest.response.PagingResponse
import com.dallevik.core.data.rest.response.Result

class GeneralDataSourceImpl (
    private val publicApi: PublicApiFunctions
) :GeneralDataSource{

    override suspend fun getSupportPages(): Result<PagingResponse<SupportPageDto>> {
        // The request is passed as a lambda so that apiCall invokes it itself, and the string
        // labels the call.
        return apiCall({publicApi.fetchSupportPages()}, "getSupportPages Api")
    }

}
