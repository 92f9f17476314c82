/*
 * Turns a Gson-parsed POS user into the domain VendorPOSUser. The raw status string becomes a
 * StoreUserStatus, and each nested store is converted through VendorStoreDto.toStore. The optional
 * language is copied unchanged.
 */
package get.dukan.store.app.data.dto.profile

import com.dallevik.core.enum_.StoreUserStatus
import com.google.gson.annotations.SerializedName
import get.dukan.store.app.domain.model.user.VendorPOSUser

data class VendorPOSUserDto(
    @SerializedName("id") val id: Int,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("email") val email: String,
    @SerializedName("status") val status: String,
    @SerializedName("status_description") val statusDescription: String,
    @SerializedName("stores") val stores: List<VendorStoreDto>,
    @SerializedName("language") val language: String?
)  {
    /**
     * Compares status with each StoreUserStatus value by exact string equality and takes the first
     * match. Store order from the reply is kept, and an empty list maps to an empty list.
     */
    fun toVendorPOSUser(): VendorPOSUser {
        // Unknown status values fall back to BLOCKED
        val status = StoreUserStatus.entries.find { status  == it.value } ?: StoreUserStatus.BLOCKED
        val stores = this.stores.map { it.toStore() }
        return VendorPOSUser(
            id = id,
            firstName = firstName,
            lastName = lastName,
            email = email,
            status = status,
            statusDescription = statusDescription,
            stores = stores,
            language = language
        )
    }
}
