package get.dukan.store.app.presentation.view.order.dashboard.adapter

import get.dukan.store.app.domain.model.order.FinishedOrder

/** Whether the order was booked for later (the property form of [FinishedOrder.isScheduled]). */
val FinishedOrder.isScheduled: Boolean get() = isScheduled()
