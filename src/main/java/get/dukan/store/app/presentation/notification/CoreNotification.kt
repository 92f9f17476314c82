package get.dukan.store.app.presentation.notification

import get.dukan.store.app.domain.model.order.NotificationOrder

/**
 * entityType, order and notificationStage are bare parameters, not properties, so nothing keeps them after
 * construction.
 */
class CoreNotification(
    val title: String,
    val body: String,
    entityType: String,
    order: NotificationOrder?,
    notificationStage: String
){
    companion object
}
