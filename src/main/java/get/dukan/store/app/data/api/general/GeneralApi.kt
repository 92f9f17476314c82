/*
 * Declares a Retrofit endpoint that GETs the platform support pages and returns them as one paged
 * response.
 */
package get.dukan.store.app.data.api.general

import com.dallevik.core.data.rest.response.PagingResponse
import get.dukan.store.app.data.dto.general.SupportPageDto
import retrofit2.Response
import retrofit2.http.GET

interface GeneralApi {

    @GET("vendor/pos/v1/platform/support-pages")
    suspend fun fetchSupportPages(): Response<PagingResponse<SupportPageDto>>


}
