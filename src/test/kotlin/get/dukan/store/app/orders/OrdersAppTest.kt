package get.dukan.store.app.orders

import android.Manifest
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import get.cari.store.app.R
import get.dukan.store.app.AppTest
import get.dukan.store.app.domain.usecase.user.LoginUseCase
import get.dukan.store.app.presentation.view.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** The signed-in app opened at MainActivity as the launcher leaves it, against the server stand-in. */
abstract class OrdersAppTest : AppTest() {
    lateinit var activity: MainActivity

    inline fun <reified T : Any> get(): T = GlobalContext.get().get(T::class)

    fun login() = runBlocking { get<LoginUseCase>()("50000001", "secret123", "+965") }

    fun open(canDrawOverlays: Boolean = true): MainActivity {
        ShadowSettings.setCanDrawOverlays(canDrawOverlays)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(1500)
        return activity
    }

    /** The screen the nav host shows now. */
    val screen: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    fun <T : View> View.find(id: Int): T = findViewById(id)

    /** The rows a page's list shows, bound. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun requests(path: String) = server.requests().count { it.contains(path) }
}
