/*
 * Gson request body that sends one status string under the status key.
 */
package get.dukan.store.app.data.dto.profile

import com.google.gson.annotations.SerializedName

data class StatusRequestDto (
    @SerializedName("status") val status: String
)
