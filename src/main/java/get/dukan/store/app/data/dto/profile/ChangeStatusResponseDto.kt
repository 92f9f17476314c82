/*
 * Holds the title and description the server returns after a status change and copies them into
 * the domain ChangeStatusResponse. Either field may be null.
 */
package get.dukan.store.app.data.dto.profile

import com.google.gson.annotations.SerializedName
import get.dukan.store.app.domain.model.user.ChangeStatusResponse

data class ChangeStatusResponseDto(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?
) {
    fun toChangeStatusResponse() : ChangeStatusResponse {
        return ChangeStatusResponse(
            title = title,
            description = description
        )
    }
}
