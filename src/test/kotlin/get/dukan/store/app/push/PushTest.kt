/*
 * Hands tokens and push messages straight to CoreFirebaseMessagingService and starts MainActivity
 * with deep-link intents. Each test then checks what lands in preferences, on the server or in
 * navigation. queue reads the ORDER_QUEUE string that pushes add to and remove from. main builds
 * and sets up the activity, passing the link, if given, as the intent data.
 */
package get.dukan.store.app.push

import android.content.Intent
import android.net.Uri
import get.cari.store.app.R
import get.dukan.store.app.AppTest
import get.dukan.store.app.presentation.notification.CoreFirebaseMessagingService
import get.dukan.store.app.presentation.view.auth.UserAuthenticationActivity
import get.dukan.store.app.presentation.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** Pushes handed to the service as the FCM SDK would, and deep links; the popup they open is in NewOrderPopupTest. */
class PushTest : AppTest() {
    /**
     * A missing entry and a stored null both read as "".
     */
    private fun queue() = prefs.getString("ORDER_QUEUE", "") ?: ""

    private fun main(link: String? = null): MainActivity {
        val intent = Intent(app, MainActivity::class.java).apply { link?.let { data = Uri.parse(it) } }
        // Settles 1500 ms after setup, so startup navigation and link handling have run.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { settle(1500) }
    }

    @Test
    fun aNewTokenIsStoredAndSentOnlyWhenSignedIn() {
        val service = Robolectric.setupService(CoreFirebaseMessagingService::class.java)
        service.onNewToken("token-1")
        assertEquals("token-1", prefs.getString("fcm_token", null))
        // While signed out, the token is only stored and no device-token request is made.
        assertTrue(server.requests().none { it.contains("device-token") })
        login()
        service.onNewToken("token-2")
        settle(until = { server.deviceToken() == "token-2" })
        assertEquals("token-2", server.deviceToken())
    }

    @Test
    fun aTokenThatCannotBeSentIsKeptWithoutCrashingTheApp() {
        login()
        // With the server stopped, sending fails. A default handler collects anything thrown on
        // other threads, and the previous handler is restored in finally so later tests are
        // unaffected.
        server.stop()
        val uncaught = mutableListOf<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            Robolectric.setupService(CoreFirebaseMessagingService::class.java).onNewToken("token-3")
            settle(1500)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        assertEquals(emptyList<Throwable>(), uncaught)
        // Even though sending failed, the new token must still be saved.
        assertEquals("token-3", prefs.getString("fcm_token", null))
    }

    @Test
    fun cancellationRemovesTheOrderFromTheQueue() {
        login()
        push(1002, "store_order_placed", 100, 90)
        // The queue is JSON text, so the check looks for 1002 as an id field.
        assertTrue(queue().contains("\"id\":1002"))
        push(1002, "store_order_cancelled", 160, 100)
        // A cancelled push for the same order must remove it from the queue.
        assertFalse(queue().contains("\"id\":1002"))
    }

    @Test
    fun deepLinkToAnOrderOpensItsDetails() {
        // Overlay drawing is allowed, so the app does not stop at the overlay request screen
        // before following the link.
        ShadowSettings.setCanDrawOverlays(true)
        login()
        val activity = main("https://store.example.com/vendor/pos/platform/orders/details?order_id=1002")
        assertEquals(R.id.detailedOrderFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun deepLinkWhileSignedOutOpensNothing() {
        val activity = main("https://store.example.com/vendor/pos/platform/orders/details?order_id=1002")
        // Drains every started activity, because others may start besides sign-in.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), UserAuthenticationActivity::class.java.name in started)
        assertFalse(activity.navController.currentDestination?.id == R.id.detailedOrderFragment)
    }
}
