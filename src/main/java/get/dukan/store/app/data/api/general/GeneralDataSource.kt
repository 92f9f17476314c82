package get.dukan.store.app.data.api.general

import get.dukan.store.app.data.dto.general.SupportPageDto
import com.dallevik.core.data.rest.response.PagingResponse
import com.dallevik.core.data.rest.response.Result
interface GeneralDataSource {

    /**
     * Returns Result.Success with the paged support pages, or Result.Error with the failure.
     */
    suspend fun getSupportPages(): Result<PagingResponse<SupportPageDto>>

}
