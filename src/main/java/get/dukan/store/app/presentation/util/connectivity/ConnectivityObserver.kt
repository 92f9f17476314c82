/*
 * Implementations return a flow of Booleans, where true means connected.
 */
package get.dukan.store.app.presentation.util.connectivity

import kotlinx.coroutines.flow.Flow

/** Whether the device has a network connection, now and whenever it changes. */
interface ConnectivityObserver {
    fun isConnected(): Flow<Boolean>
}
