/*
 * Base for the Robolectric tests. Before each test it starts a PosServer, stores its base URL as
 * the app's APP_URL preference and makes sure a FirebaseApp exists. After each test it stops Koin,
 * clears Firebase and stops the server, so the next test starts fresh. Subclasses reach Koin
 * objects through get, sign in with login, feed order pushes with push and wait for asynchronous
 * work with settle.
 */
package get.dukan.store.app

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import get.dukan.store.app.presentation.notification.CoreFirebaseMessagingService
import org.robolectric.Robolectric
import java.time.Duration
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import get.dukan.store.app.domain.usecase.user.LoginUseCase
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import pos.server.PosServer

/**
 * The app as the manifest starts it (MyStoreApplication and its Koin graph), pointed by its
 * APP_URL preference at a server stand-in on a free loopback port.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: PosServer
    val app: Application get() = RuntimeEnvironment.getApplication()
    val prefs get() = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)

    @Before
    fun startServer() {
        server = PosServer.start(0)
        // commit writes synchronously, so the URL is stored before the test body runs anything
        // that reads it.
        prefs.edit().putString("APP_URL", server.baseUrl()).commit()
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(
                app,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("store")
                    .setApiKey("test").build()
            )
        }
    }

    inline fun <reified T : Any> get(): T = GlobalContext.get().get(T::class)

    /** Signs the seeded vendor user in through the app's own LoginUseCase. */
    fun login() = runBlocking { get<LoginUseCase>()("50000001", "secret123", "+965") }

    /** An order push handed to the app's messaging service, as the FCM SDK hands it. */
    fun push(orderId: Int, stage: String, status: Int, previous: Int) {
        // The bundle mirrors an FCM data payload in which entity_details is a JSON string. For
        // example, push(7, "x", 3, 2) gives
        // {"id":7,"info":{"booking_type":"instant","status":3,"previous_status":2}}.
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

    @After
    fun stopServer() {
        // stopKoin runs so the next test's application can start a new Koin graph.
        // clearInstancesForTest empties FirebaseApp.getApps, so startServer initializes Firebase
        // again.
        stopKoin()
        FirebaseApp.clearInstancesForTest()
        server.stop()
    }

    /**
     * Runs the main looper, its clock moving with real time, while background work (HTTP) goes on,
     * until [until] holds or the time is up.
     */
    fun settle(timeoutMs: Long = 5000, until: () -> Boolean = { false }) {
        // Each round runs what falls due in 20 ms of the main looper's clock, then checks until,
        // then sleeps 20 ms of real time so HTTP threads progress. With the default 5000 ms that
        // is at most about 250 rounds. A timeout returns silently, so callers assert the condition
        // afterwards.
        val end = System.currentTimeMillis() + timeoutMs
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (until()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }
}
