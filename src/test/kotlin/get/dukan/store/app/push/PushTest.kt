package get.dukan.store.app.push

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import get.cari.store.app.R
import get.dukan.store.app.AppTest
import get.dukan.store.app.domain.usecase.user.LoginUseCase
import get.dukan.store.app.presentation.notification.CoreFirebaseMessagingService
import get.dukan.store.app.presentation.view.auth.UserAuthenticationActivity
import get.dukan.store.app.presentation.view.main.MainActivity
import get.dukan.store.app.presentation.view.new_order.NewOrderFragment
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.util.DataSource

/** Pushes handed to the service as the FCM SDK would, the new-order popup, and deep links. */
class PushTest : AppTest() {
    private fun push(orderId: Int, stage: String, status: Int, previous: Int) {
        val data = Bundle().apply {
            putString("title", "Order $orderId")
            putString("message", stage)
            putString("entity", "order")
            putString("entity_id", "$orderId")
            putString("entity_details", """{"id":$orderId,"info":{"booking_type":"instant","status":$status,"previous_status":$previous}}""")
            putString("notification_stage", stage)
        }
        Robolectric.setupService(CoreFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(data))
    }

    private fun queue() = prefs.getString("ORDER_QUEUE", "") ?: ""

    private fun main(link: String? = null): MainActivity {
        val intent = Intent(app, MainActivity::class.java).apply { link?.let { data = Uri.parse(it) } }
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { settle(1500) }
    }

    @Test
    fun placedOrderIsQueuedAndThePopupShowsIt() {
        ShadowSettings.setCanDrawOverlays(true)
        // the ringtone the popup loops: the device's media player plays it
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource(app, Uri.parse("android.resource://${app.packageName}/2131886082")),
            ShadowMediaPlayer.MediaInfo(200, 0)
        )
        login()
        val activity = main()
        push(1003, "store_order_placed", 100, 90)
        assertTrue(queue().contains("\"id\":1003"))
        settle(until = { NewOrderFragment.isShowing })
        assertTrue(NewOrderFragment.isShowing)
        assertEquals(R.id.newOrderFragment2, activity.navController.currentDestination?.id)
    }

    @Test
    fun aNewTokenIsStoredAndSentOnlyWhenSignedIn() {
        val service = Robolectric.setupService(CoreFirebaseMessagingService::class.java)
        service.onNewToken("token-1")
        assertEquals("token-1", prefs.getString("fcm_token", null))
        assertTrue(server.requests().none { it.contains("device-token") })
        login()
        service.onNewToken("token-2")
        settle(until = { server.deviceToken() == "token-2" })
        assertEquals("token-2", server.deviceToken())
    }

    @Test
    fun cancellationRemovesTheOrderFromTheQueue() {
        login()
        push(1002, "store_order_placed", 100, 90)
        assertTrue(queue().contains("\"id\":1002"))
        push(1002, "store_order_cancelled", 160, 100)
        assertFalse(queue().contains("\"id\":1002"))
    }

    @Test
    fun deepLinkToAnOrderOpensItsDetails() {
        ShadowSettings.setCanDrawOverlays(true)
        login()
        val activity = main("https://store.example.com/vendor/pos/platform/orders/details?order_id=1002")
        assertEquals(R.id.detailedOrderFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun deepLinkWhileSignedOutOpensNothing() {
        val activity = main("https://store.example.com/vendor/pos/platform/orders/details?order_id=1002")
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), UserAuthenticationActivity::class.java.name in started)
        assertFalse(activity.navController.currentDestination?.id == R.id.detailedOrderFragment)
    }
}
