/*
 * Broadcasts each AppEvent with its order data to every current collector of events; nothing is
 * replayed, so events published before collection starts are lost.
 */
package get.dukan.store.app.presentation.util

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class EventBus {
    private val mutableEvents = MutableSharedFlow<Pair<AppEvent, EventBusData>>()
    val events = mutableEvents.asSharedFlow()
    suspend fun publish(event: AppEvent, eventData: EventBusData) {
        mutableEvents.emit(Pair(event, eventData))
    }
}
