/*
 * A service with no work of its own; it refuses binding.
 */
package get.dukan.store.app.presentation.util.connectivity

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Started by MyStoreApplication while the app is in the background with the store online, so the
 * process stays present for incoming orders.
 */
class ConnectivityService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * START_STICKY asks the system to recreate the service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY
}
