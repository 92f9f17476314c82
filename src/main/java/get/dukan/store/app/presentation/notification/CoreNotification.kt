package get.dukan.store.app.presentation.notification

import get.dukan.store.app.domain.model.order.NotificationOrder

/**
 * imageUrl, order and action_url are bare parameters, not properties, so nothing keeps them after
 * construction.
 */
class CoreNotification(
    val title: String,
    val body: String,
    imageUrl: String,
    order: NotificationOrder?,
    action_url: String
){
    companion object
}
