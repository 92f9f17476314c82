/*
 * Describes one vendor store; derived flags map the opened state and preparation mode.
 */
package get.dukan.store.app.domain.model.user

data class VendorStore(
    val id: Int,
    val name: String,
    val isOpened: Boolean,
    val preparationMode: String,
    val image: String?,
    val actions: StoreActions?,
) {
    /**
     * Case-sensitive: only exactly "auto" counts.
     */
    val isAutoPreparing: Boolean
        get() = preparationMode == "auto"

    val isOnline: Boolean
        get() = isOpened
}
