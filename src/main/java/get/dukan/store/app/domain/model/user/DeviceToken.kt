/*
 * Wraps a single nullable token string; data class gives value equality.
 */
package get.dukan.store.app.domain.model.user

data class DeviceToken(val token: String?)
