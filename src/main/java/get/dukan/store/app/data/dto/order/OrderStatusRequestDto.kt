/*
 * Request body that Gson serializes, holding an integer status and an optional comment.
 */
package get.dukan.store.app.data.dto.order

import com.google.gson.annotations.SerializedName

data class OrderStatusRequestDto(
    @SerializedName("status") val status: Int,
    @SerializedName("comment") val comment: String?
)
