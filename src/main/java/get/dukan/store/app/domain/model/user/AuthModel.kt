/*
 * Bundles nullable access and refresh tokens with the vendor POS user.
 */
package get.dukan.store.app.domain.model.user

data class AuthModel(
    val accessToken: String?,
    val refreshToken: String?,
    val vendorPOSUser: VendorPOSUser?,
)
