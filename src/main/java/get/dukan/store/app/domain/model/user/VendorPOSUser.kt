/*
 * Describes a POS user and their stores; derived getters pick the first store and test for ACTIVE
 * status.
 */
package get.dukan.store.app.domain.model.user

import com.dallevik.core.enum_.StoreUserStatus

data class VendorPOSUser(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val email: String,
    val status: StoreUserStatus,
    val statusDescription: String,
    var stores: List<VendorStore> = emptyList(),
    val language: String?,
) {
    /**
     * Throws if stores is empty, which is the default.
     */
    val store: VendorStore
        get() = stores.first()

    val isVendorPOSUserActive: Boolean
        get() = status == StoreUserStatus.ACTIVE
}
