/*
 * Names the four kinds of order event as enum constants that carry no data.
 */
package get.dukan.store.app.presentation.util

/** What happened to an order, as CoreFirebaseMessagingService publishes it on EventBus. */
enum class AppEvent {
    NEW_NOTIFICATION,
    ORDER_CANCELLATION,
    ORDER_COMPLETED,
    AUTO_PREPARATION_NOTIFICATION
}
