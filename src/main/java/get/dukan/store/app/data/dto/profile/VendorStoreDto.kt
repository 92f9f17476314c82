/*
 * Maps a Gson-parsed store into the domain VendorStore, filling in the open flag and converting
 * the nested actions.
 */
package get.dukan.store.app.data.dto.profile

import com.google.gson.annotations.SerializedName
import get.dukan.store.app.domain.model.user.VendorStore

data class VendorStoreDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("is_opened") val isOpened: Boolean?,
    @SerializedName("preparation_mode") val preparationMode: String,
    @SerializedName("image") val image: String?,
    @SerializedName("actions") val actions: StoreActionsDto?
) {
    /**
     * A missing is_opened is read as closed. A missing actions object stays null rather than
     * becoming an all-true StoreActions.
     */
    fun toStore(): VendorStore {
        return VendorStore(
            id = id,
            name = name,
            isOpened = isOpened ?: false,
            preparationMode = preparationMode,
            image = image,
            actions = actions?.toStoreActions()
        )
    }
}
