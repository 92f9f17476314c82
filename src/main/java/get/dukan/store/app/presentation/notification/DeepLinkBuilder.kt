/*
 * Builds a PendingIntent that opens MainActivity on the main navigation graph's home fragment.
 * Each call makes a fresh NavDeepLinkBuilder from the given context and keeps no state.
 */
package get.dukan.store.app.presentation.notification

import android.app.PendingIntent
import android.content.Context
import androidx.navigation.NavDeepLinkBuilder
import get.cari.store.app.R
import get.dukan.store.app.presentation.view.main.MainActivity

object DeepLinkBuilder {
    fun buildPendingIntent(context: Context): PendingIntent {
        val deepLinkIntent = NavDeepLinkBuilder(context)
            .setComponentName(MainActivity::class.java)
            .setGraph(R.navigation.nav_graph_main)
            .setDestination(R.id.fragment_home)
            .createPendingIntent()
        return deepLinkIntent
    }
}
