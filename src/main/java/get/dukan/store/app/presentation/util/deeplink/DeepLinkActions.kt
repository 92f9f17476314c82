/*
 * Defines every destination a parsed deep link can resolve to: None when nothing usable matched,
 * objects for the parameterless account screens, and data classes that carry query values.
 */
package get.dukan.store.app.presentation.util.deeplink

sealed class DeepLinkActions {
    data object None : DeepLinkActions()
    data class Home(val statusId: Int?) : DeepLinkActions()
    data class OrderDetails(val orderId: Int?) : DeepLinkActions()
    /**
     * Built only when all five values are present; both Int fields come from parsing status
     * strings.
     */
    data class OrderUpdate(
        val orderId: String,
        val orderStatus: Int,
        val orderPreviousStatus: Int,
        val orderBookingType: String,
        val orderNotificationStage: String
    ) : DeepLinkActions()

    data object Account : DeepLinkActions()
    data object Orders : DeepLinkActions()
    data object Inventory : DeepLinkActions()
    data object AboutUs : DeepLinkActions()
    data object Language : DeepLinkActions()
}

class DeepLinkNavigator()
class DeepLinkQueryParameters()
