/*
 * The base for order-screen tests. It opens a signed-in MainActivity with notification permission,
 * overlay drawing and internet set, and exposes the nav host's current screen and the home tab
 * pages. It also lays out lists for row lookup, counts server requests and binds a recording
 * printer. Every activity it opens is tracked and torn down after each test, and dialog and
 * ringtone state is reset before each one.
 */
package get.dukan.store.app.orders

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.sunmi.peripheral.printer.PrinterStandInService
import com.sunmi.peripheral.printer.RecordingPrinter
import get.cari.store.app.R
import get.dukan.store.app.AppTest
import get.dukan.store.app.domain.usecase.user.LoginUseCase
import get.dukan.store.app.presentation.util.sunmiUtil.TheTakenSeatSunmiPrintHelper
import get.dukan.store.app.presentation.view.main.HomeFragment
import get.dukan.store.app.presentation.view.main.MainActivity
import get.dukan.store.app.presentation.view.main.pager.OrderListPageBaseFragment
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The signed-in app opened at MainActivity, against the server stand-in. */
abstract class OrdersAppTest : AppTest() {
    /**
     * Set by open(). Tests that read screen, page or rows must call open() first.
     */
    lateinit var activity: MainActivity

    /**
     * Every controller open() creates, kept so closeScreens can pause, stop and destroy each one.
     */
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    /** Screens from one test must not hear the next test's bus posts. */
    @org.junit.After
    fun closeScreens() = opened.forEach { runCatching { it.pause().stop().destroy() } }

    @org.junit.Before
    fun forgetDialogs() {
        // The current dialog is static and would survive from the previous test, so it is cleared.
        com.dallevik.core.util.DialogBuilder.currentDialog = null
        // The popup's ringtone, as the device's media player would find it.
        val ringtone = android.net.Uri.parse("android.resource://${app.packageName}/${R.raw.new_order_notification}")
        // Registering the resource with a 2000 ms duration lets the shadow media player load and
        // play this ringtone instead of failing on an unknown source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, ringtone), ShadowMediaPlayer.MediaInfo(2000, 0))
    }

    fun open(canDrawOverlays: Boolean = true): MainActivity {
        // Set before the activity is built, so its first navigation already sees the chosen value.
        ShadowSettings.setCanDrawOverlays(canDrawOverlays)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Marks the active network as internet-capable, so the app starts in the connected state
        // that the no-internet test later breaks.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }.get()
        // Gives the home screen's startup work 1500 ms to run before tests look at it.
        settle(1500)
        return activity
    }

    /** The screen the nav host shows now. */
    val screen: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    fun <T : View> View.find(id: Int): T = findViewById(id)
    fun View.text(id: Int) = find<TextView>(id).text.toString()

    /** A home tab's page, once its first page of orders has arrived. */
    inline fun <reified T : OrderListPageBaseFragment> page(): T {
        var page: T? = null
        settle(5000) {
            page = (screen as? HomeFragment)?.childFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull()
            page?.view?.findViewById<RecyclerView>(R.id.orders_recycler_view)?.adapter?.itemCount.let { it != null && it > 0 }
        }
        return page!!
    }

    /** A page's rows as the list lays them out. */
    fun rows(page: Fragment): List<View> {
        val list = page.requireView().find<RecyclerView>(R.id.orders_recycler_view)
        // Robolectric does no layout itself, so the list is measured at 1080 by up to 8000 and
        // laid out, which turns its rows into real child views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 8000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * first throws if no laid-out row shows the code.
     */
    fun row(page: Fragment, code: String) = rows(page).first { it.text(R.id.order_id_text_view) == code }

    /**
     * Counts every recorded request containing path, so a fragment such as "status=100" matches
     * any URL that holds it.
     */
    fun requests(path: String) = server.requests().count { it.contains(path) }

    fun status(orderId: Int) = server.order(orderId).getAsJsonObject("info")["status"].asInt

    /** The shown dialog holding the given view, if any. */
    fun dialogWith(id: Int) = ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<View>(id) != null }

    /** Answers the last dialog shown with its yes (or OK) button. */
    fun confirm() {
        val dialog = ShadowDialog.getLatestDialog()
        (dialog.findViewById<View>(R.id.yesButton) ?: dialog.findViewById(R.id.okButton)).performClick()
        settle(1000)
    }

    /** The built-in printer, bound the way MyStoreApplication binds it; it records each receipt. */
    fun bindPrinter(): RecordingPrinter {
        // The intent's action and package must match those the app binds with. Otherwise the
        // shadow would not hand back this service's binder.
        val intent = Intent("woyou.aidlservice.jiuiv5.IWoyouService").setPackage("woyou.aidlservice.jiuiv5")
        val service = Robolectric.setupService(PrinterStandInService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName("woyou.aidlservice.jiuiv5", "IWoyouService"), service.onBind(intent)
        )
        // Binding with the print helper's own callback connects that helper to the recording
        // printer.
        app.bindService(intent, TheTakenSeatSunmiPrintHelper.INSTANCE.printerCallback, Context.BIND_AUTO_CREATE)
        settle(200)
        return service.printer
    }
}
