/*
 * Drives MainActivity after a real login into the account tab and checks what the tab shows and
 * opens against the server's state. Each test starts from openAccountTab and waits with settle
 * after every click. Results are read back from the NavController, the views, and the server's
 * recorded user and requests.
 */
package get.dukan.store.app.account

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import get.cari.store.app.R
import get.dukan.store.app.AppTest
import get.dukan.store.app.domain.usecase.user.LoginUseCase
import get.dukan.store.app.presentation.view.auth.UserAuthenticationActivity
import get.dukan.store.app.presentation.view.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The account tab of a signed-in user: profile, help pages, language and log out. */
class AccountTest : AppTest() {
    private lateinit var activity: MainActivity
    private val nav: NavController get() = Navigation.findNavController(activity, R.id.nav_host_fragment)
    /**
     * The last fragment added under the nav host is the current destination, dialog destinations
     * included, so the language dialog's rows are found through it too.
     */
    private val screen: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.last()

    private fun <T : View> view(id: Int): T = screen.requireView().findViewById(id)
    /**
     * Every click waits 500 ms of looper time so navigation, and any request it starts, can finish
     * before the assertion.
     */
    private fun click(id: Int) = view<View>(id).performClick().also { settle(500) }

    @Before
    fun openAccountTab() {
        // The login comes before the activity is built, so the activity starts with a user already
        // stored.
        login()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(500)
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.fragment_account
        settle(300)
        assertEquals(R.id.fragment_account, nav.currentDestination!!.id)
    }

    @After
    fun resetLocale() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())

    @Test
    fun accountShowsTheStoreAndTheRowsItsActionsAllow() {
        assertEquals("Corner Bakery", view<TextView>(R.id.store_name_text_view).text.toString())
        assertEquals("layla@cornerbakery.example", view<TextView>(R.id.tv_vendor_user_email).text.toString())
        // The expected visibility comes from the first store's actions in the server's user, so
        // the check holds whichever way those flags are seeded.
        val actions = server.user().getAsJsonArray("stores")[0].asJsonObject.getAsJsonObject("actions")
        fun shown(id: Int) = view<View>(id).visibility == View.VISIBLE
        assertEquals(actions.get("can_show_earning_reports").asBoolean, shown(R.id.earning_container_layout))
        assertEquals(actions.get("can_show_products").asBoolean, shown(R.id.product_container_layout))
        listOf(R.id.help_support_container_layout, R.id.language_container_layout, R.id.logout_container_layout)
            .forEach { assertTrue(shown(it)) }
        assertFalse(shown(R.id.something_wrong_container_layout))
        click(R.id.earning_container_layout)
        assertEquals(R.id.orderDashBoardFragment, nav.currentDestination!!.id)
    }

    @Test
    fun helpListsTheSeededPagesAndOpensOne() {
        click(R.id.help_support_container_layout)
        assertEquals(R.id.helpSupportFragment, nav.currentDestination!!.id)
        val list = view<RecyclerView>(R.id.help_support_recycler_view)
        // The pages load asynchronously, and the wait ends once three rows are in the adapter.
        settle { list.adapter?.itemCount == 3 }
        // Measuring and laying out the list at 1000 by 2000 px lets it bind all three rows, so
        // findViewHolderForAdapterPosition returns a holder for each.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val rows = (0 until 3).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("Help Center", "Terms and Conditions", "Privacy Policy"),
            rows.map { it.findViewById<TextView>(R.id.page_name_text_view).text.toString() })
        // The second row is clicked through its content layout, and the web view must then load
        // that page's URL.
        rows[1].findViewById<View>(R.id.content_layout).performClick()
        settle(500)
        assertEquals(R.id.webViewFragment, nav.currentDestination!!.id)
        assertEquals("https://example.com/help/terms", shadowOf(view<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun languageChangeIsStoredOnTheServer() {
        click(R.id.language_container_layout)
        assertEquals(R.id.languageDialogFragment2, nav.currentDestination!!.id)
        click(R.id.arabic_language_layout)
        // The change reaches the server asynchronously, so the wait polls the server's stored
        // user.
        settle { server.user().get("language").asString == "ar" }
        assertEquals("ar", server.user().get("language").asString)
        assertTrue(server.requests().any { it.startsWith("PATCH") && it.endsWith("profile/language") })
    }

    @Test
    fun logOutEndsTheSessionAndShowsTheLoginScreen() {
        assertTrue(server.hasSession())
        click(R.id.logout_container_layout)
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.logout_confirmation),
            confirm.findViewById<TextView>(R.id.descriptionTextView).text.toString())
        // Draining the started-activity queue first means the next intent captured is the one the
        // yes button causes.
        while (shadowOf(activity).nextStartedActivity != null) Unit // what the home screen started before
        confirm.findViewById<View>(R.id.yesButton).performClick()
        var next: Intent? = null
        settle { shadowOf(activity).nextStartedActivity.also { next = it } != null }
        assertFalse(server.hasSession())
        assertEquals(UserAuthenticationActivity::class.java.name, next?.component?.className)
        // Besides starting the auth activity, logging out finishes MainActivity.
        assertTrue(activity.isFinishing)
    }
}
