/*
 * Covers the main screen: the redirect when signed out, the toolbar and order tabs with their
 * counts, and orders moving between tab pages through their row buttons. It also covers going
 * offline, permission prompts, both refresh paths, when the bottom bar is visible, and the
 * no-internet overlay. HomeTest checks the tabs and pages against the seeded orders, and
 * HomeActionsTest covers the screen's actions and the system events it reacts to. Nearly every
 * test signs in and opens MainActivity through the base class. Requests finish asynchronously, so
 * tests settle on server state or adapter contents before asserting.
 */
package get.dukan.store.app.orders

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import get.cari.store.app.R
import get.dukan.store.app.presentation.view.auth.UserAuthenticationActivity
import get.dukan.store.app.presentation.view.main.pager.pages.NewOrdersFragment
import get.dukan.store.app.presentation.view.main.pager.pages.PreparingOrdersFragment
import get.dukan.store.app.presentation.view.main.pager.pages.ReadyOrdersFragment
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dallevik.core.data.dataSource.resources.preferences.PreferencesDataSource
import com.mindorks.nybus.NYBus
import get.dukan.store.app.domain.repository.user.UserRepository
import java.time.Duration
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import get.dukan.store.app.presentation.view.main.MainActivity

/** [home]: the main screen, its order tabs and pages. */
class HomeTest : OrdersAppTest() {

    @Test
    fun signedOutUserIsSentToSignIn() {
        // The notification permission is granted first so the activity has nothing to ask for, and
        // the redirect is the only thing left to observe.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // Only create() runs, with no one signed in. That is already enough for the activity to
        // start sign-in and finish itself.
        val main = Robolectric.buildActivity(MainActivity::class.java).create().get()
        assertEquals(UserAuthenticationActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun homeShowsTheStoreAndTabsWithTheirCounts() {
        login()
        open()
        val home = screen.requireView()
        assertEquals("Corner Bakery", home.text(R.id.toolbar_title_text_view))
        assertEquals("Online", home.text(R.id.status_text_view))
        val tabs = home.find<TabLayout>(R.id.tabs)
        // Tab titles get their counts only after the orders load. Once "New (3)" appears, all four
        // titles can be read.
        settle(2000) { tabs.getTabAt(1)?.text == "New (3)" }
        // The counts match the seeded orders: one scheduled, three new (1002 to 1004), two
        // preparing (1005 and 1006) and one ready. The New tab, at index 1, is selected on
        // opening.
        assertEquals(listOf("Scheduled (1)", "New (3)", "Preparing (2)", "Ready (1)"), (0..3).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(1, tabs.selectedTabPosition)
    }

    @Test
    fun preparingANewOrderMovesItsRowToPreparing() {
        login()
        open()
        val newPage = page<NewOrdersFragment>()
        assertEquals(listOf("ORD-1002", "ORD-1003", "ORD-1004"), rows(newPage).map { it.text(R.id.order_id_text_view) })
        row(newPage, "ORD-1002").find<View>(R.id.preparing_container_layout).performClick()
        // Both checks are needed. The server status shows the request went through, and the
        // adapter check shows the page removed the row itself.
        settle(5000) { status(1002) == 120 && newPage.adapter!!.orders.none { it.id == 1002 } }
        assertEquals(listOf("ORD-1003", "ORD-1004"), rows(newPage).map { it.text(R.id.order_id_text_view) })
        val preparing = page<PreparingOrdersFragment>()
        settle(5000) { preparing.adapter!!.orders.any { it.id == 1002 } }
        // Preparing already held 1005 and 1006, so adding 1002 makes three.
        assertEquals(3, preparing.adapter!!.orders.size)
    }

    @Test
    fun readyingEveryPreparingOrderLeavesTheEmptyState() {
        login()
        open()
        val preparing = page<PreparingOrdersFragment>()
        for (code in listOf("ORD-1005", "ORD-1006")) {
            row(preparing, code).find<View>(R.id.ready_container_layout).performClick()
            // Each order is waited on before the next tap, so the second tap never hits a row that
            // is still being removed.
            settle(5000) { preparing.adapter!!.orders.none { it.info.code == code } }
        }
        // Status 130 is what each order must hold after its ready button is tapped.
        assertEquals(listOf(130, 130), listOf(status(1005), status(1006)))
        val empty = preparing.requireView().find<View>(R.id.empty_stores_layout)
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(app.getString(R.string.no_preparing_orders_title), empty.text(R.id.no_orders_found_title_text_view))
        // Ready held one order, and the two readied here bring it to three.
        settle(5000) { page<ReadyOrdersFragment>().adapter!!.orders.size == 3 }
    }
}

/**
 * Tests the home screen's switch, permission screens, refresh paths, bottom bar and connectivity
 * overlay. Every test starts from a signed-in MainActivity.
 */
class HomeActionsTest : OrdersAppTest() {

    @Test
    fun storeGoesOfflineWithTheServersTitleAndDescription() {
        login()
        open()
        screen.requireView().find<View>(R.id.online_switch_layout).performClick()
        settle(5000) { screen.requireView().text(R.id.status_text_view) == "Offline" }
        // The offline state is checked on the server's user record, not only the label: the first
        // store's is_opened flag must be false.
        assertFalse(server.user().getAsJsonArray("stores")[0].asJsonObject["is_opened"].asBoolean)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Store is offline", dialog.findViewById<TextView>(R.id.titleTextView).text.toString())
        assertEquals(View.VISIBLE, screen.requireView().find<View>(R.id.offline_container_layout).visibility)
    }

    @Test
    fun aStoreThatMayNotChangeStatusIsToldSo() {
        login()
        open()
        val user = get<UserRepository>().getUser()!!
        // The saved user is a copy whose stores list holds only its store, with canChangeStatus
        // turned off. Every other field is unchanged, so that flag is the only difference the
        // switch can react to.
        get<PreferencesDataSource>().saveVendorUser(
            user.copy(stores = listOf(user.store.copy(actions = user.store.actions!!.copy(canChangeStatus = false))))
        )
        screen.requireView().find<View>(R.id.online_switch_layout).performClick()
        settle(500)
        assertEquals(app.getString(R.string.action_is_not_supported), ShadowToast.getTextOfLatestToast())
        // A refused action must not send any current-status request.
        assertEquals(0, requests("current-status"))
    }

    @Test
    fun withoutOverlayPermissionTheOverlayScreenAsksForIt() {
        login()
        // With overlay drawing refused, the app lands on the permission request screen. Its
        // continue button must open the system's overlay settings.
        open(canDrawOverlays = false)
        assertEquals(R.id.overlayPermissionRequestFragment, activity.navController.currentDestination!!.id)
        screen.requireView().find<View>(R.id.continue_button).performClick()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun aDeniedNotificationPermissionIsExplained() {
        login()
        // open() is bypassed here because it grants the notification permission. Without the
        // grant, setup() requests the permission, and the test answers with a denial.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(app.getString(R.string.revoke_notification_permission_description), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pullToRefreshAndRefreshHomeReloadTheOrders() {
        login()
        open()
        page<NewOrdersFragment>()
        val before = requests("orders/active?status=100")
        activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).let {
            // SwipeRefreshLayout offers no public way to fire its listener. The private mListener
            // field is read by reflection and called, as a swipe would call it.
            val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            (listener.get(it) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            // The refresh indicator must already be off right after onRefresh returns.
            assertFalse(it.isRefreshing)
        }
        settle(3000) { requests("orders/active?status=100") > before }
        // A refresh must raise all five counts: the profile and the order lists for statuses 90,
        // 100, 120 and 130. Each entry is a substring count of request URLs.
        val counts = { listOf("/profile", "status=90", "status=100", "status=120", "status=130").map(::requests) }
        val beforeRefresh = counts()
        // A post on the REFRESH_HOME channel with an empty payload must reload everything the home
        // screen shows.
        NYBus.get().post("", "REFRESH_HOME")
        settle(5000) { counts().zip(beforeRefresh).all { (now, then) -> now > then } }
        assertTrue(counts().zip(beforeRefresh).all { (now, then) -> now > then })
    }

    @Test
    fun bottomBarShowsOnlyOnTheTabsRoots() {
        login()
        open()
        val bar = activity.findViewById<View>(R.id.bottom_navigation_view)
        assertEquals(View.VISIBLE, bar.visibility)
        row(page<NewOrdersFragment>(), "ORD-1003").find<View>(R.id.view_container_layout).performClick()
        // Opening details leaves the tabs' root screen, so the bar must hide.
        settle(2000) { activity.navController.currentDestination?.id == R.id.detailedOrderFragment }
        assertEquals(View.GONE, bar.visibility)
    }

    @Test
    fun theNoInternetOverlayShowsAfterThreeSecondsOfflineAndLeavesOnReconnect() {
        login()
        open()
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val network = app.getSystemService(ConnectivityManager::class.java).activeNetwork!!
        // Every registered network callback hears the loss, as each listener would from the
        // system.
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // After two seconds offline there is no overlay yet. Two more seconds make four, past the
        // three-second threshold, and the overlay appears.
        assertEquals(null, dialogWith(R.id.ok_button))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val overlay = dialogWith(R.id.ok_button)!!
        assertTrue(overlay.isShowing)
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        // Idling the main looper runs the queued work, after which the reconnect must have
        // dismissed the overlay.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(overlay.isShowing)
    }
}
