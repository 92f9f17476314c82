package get.dukan.store.app.data.api.general

import get.dukan.store.app.data.dto.general.SupportPageDto
import com.dallevik.core.data.rest.response.PagingResponse
import com.dallevik.core.data.rest.response.Result
interface GeneralDataSource {

    /**
     * Returns Any, so callers must check the runtime type before use.
     */
    suspend fun getSupportPages(): Result<PagingResponse<SupportPageDto>>

}
