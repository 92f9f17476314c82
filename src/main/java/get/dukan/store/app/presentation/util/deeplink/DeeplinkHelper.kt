/*
 * Turns a deep-link string into a DeepLinkActions value and hands it to a callback. The screen
 * path comes from either a long web-style prefix or a short app scheme, both read from string
 * resources. Query parameters are gathered into a map, and the screen path chooses which action to
 * build from them. Each matched branch calls the callback once and then returns.
 */
package get.dukan.store.app.presentation.util.deeplink

import android.content.Context
import android.net.Uri
import get.cari.store.app.R

fun handleDeepLink(
    context: Context,
    link: String,
    callback: (isExists: Boolean, screenActions: DeepLinkActions) -> Unit
) {
    val appPrefixUrl: String =
        "${context.getString(R.string.deep_link_short_scheme)}://"
    val webPrefixUrl: String =
        "${context.getString(R.string.deep_link_long_scheme)}/"

    val uri = Uri.parse(link)

    // Determine if it's a "long" scheme or "short" scheme URI
    val isLongScheme = link.contains(webPrefixUrl)
    // Get the base section from the path
    val screen = when {
        // For long links the screen is the path after /platform/ or /vendor/pos/; for example,
        // /platform/orders/details gives orders/details, and any other long link gives an empty
        // screen.
        isLongScheme -> when {
            link.contains("/platform") -> uri.path?.substringAfter("/platform/")
            link.contains("/vendor/pos/") -> uri.path?.removePrefix("/vendor/pos/")
            else -> ""
        }

        link.contains(appPrefixUrl) -> uri.host
        else -> ""
    }

    // Maps each query name to a single value; getQueryParameter returns the first value of a
    // repeated name.
    val queryParams = uri.queryParameterNames.associateWith { uri.getQueryParameter(it) }

    // Stays None unless a branch fills it, and None is what is reported for incomplete order
    // parameters or a blank screen.
    var action: DeepLinkActions = DeepLinkActions.None
    // Dispatch on the resolved screen path; unknown paths get no callback
    when {
        !screen.isNullOrBlank() -> {
            when(screen){
                "home" -> {
                    // A missing or non-numeric status becomes null; for example, status=abc gives
                    // Home(null).
                    val statusId = queryParams["status"]?.toIntOrNull()
                    action = DeepLinkActions.Home(statusId)
                    callback(true, action)
                    return
                }
                "orders/details" -> {
                    // platform_order_id wins over order_id; if neither is present or the value is
                    // blank, the callback still gets true with None.
                    val platformOrderId = queryParams["platform_order_id"]?: queryParams["order_id"]

                    if(!platformOrderId.isNullOrBlank()){
                        action = DeepLinkActions.OrderDetails(platformOrderId.toInt())
                        callback(true, action)
                        return
                    }
                    callback(true, action)
                    return
                }
                "orders/update" -> {
                    val orderId = queryParams["platform_order_id"]?: queryParams["order_id"]
                    // Each value prefers its first-named key and falls back to the second.
                    val orderNotificationStage = queryParams["platform_order_notification_stage"]?: queryParams["stage"]
                    val orderStatus = queryParams["status"]
                    val orderPreviousStatus = queryParams["previous_status"]
                    val orderBookingType = queryParams["schedule_type"]?: queryParams["booking_type"]

                    // All five must be non-blank; for example,
                    // order_id=7&stage=a&status=2&previous_status=1&booking_type=now gives
                    // OrderUpdate("7", 2, 1, "now", "a"), and dropping any one of them sends None.
                    if(!orderId.isNullOrBlank() && !orderNotificationStage.isNullOrBlank() && !orderStatus.isNullOrBlank() && !orderPreviousStatus.isNullOrBlank() && !orderBookingType.isNullOrBlank()){
                        action = DeepLinkActions.OrderUpdate(
                            orderId,
                            orderStatus.toInt(),
                            orderPreviousStatus.toInt(),
                            orderBookingType,
                            orderNotificationStage
                        )
                        callback(true, action)
                        return
                    }
                    callback(true, action)
                    return
                }
                "account" -> {
                    // The account paths take no parameters and map one-to-one onto object actions.
                    action = DeepLinkActions.Account
                    callback(true, action)
                    return
                }
                "account/orders" -> {
                    action = DeepLinkActions.Orders
                    callback(true, action)
                    return
                }
                "account/inventory" -> {
                    action = DeepLinkActions.Inventory
                    callback(true, action)
                    return
                }
                "account/about_us" -> {
                    action = DeepLinkActions.AboutUs
                    callback(true, action)
                    return
                }
                "account/language" -> {
                    action = DeepLinkActions.Language
                    callback(true, action)
                    return
                }

            }
        }
        else -> {
            // A null or blank screen still reports true, paired with None.
            callback(true, action)
        }
    }
}
