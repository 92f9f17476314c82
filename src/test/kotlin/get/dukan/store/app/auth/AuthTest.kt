/*
 * Starts from SplashActivity with no stored user, follows its intent into
 * UserAuthenticationActivity, and tests the login screen and everything it opens. Messages are
 * read from the dialog DialogBuilder is showing, and login traffic from the server's request log.
 * Results come from the NavController, the started intents, the app locales and UserRepository.
 * Each check waits with settle, since loads and the login call finish asynchronously.
 */
package get.dukan.store.app.auth

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.dallevik.core.util.DialogBuilder
import get.cari.store.app.R
import get.dukan.store.app.AppTest
import get.dukan.store.app.domain.repository.user.UserRepository
import get.dukan.store.app.presentation.view.auth.UserAuthenticationActivity
import get.dukan.store.app.presentation.view.main.MainActivity
import get.dukan.store.app.presentation.view.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The signed-out user's screens: splash, login and what the login screen opens. */
class AuthTest : AppTest() {
    private lateinit var activity: UserAuthenticationActivity
    private val nav: NavController get() = Navigation.findNavController(activity, R.id.nav_host_fragment)
    private val screen: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.last()

    private fun <T : View> view(id: Int): T = screen.requireView().findViewById(id)
    private fun click(id: Int) = view<View>(id).performClick().also { settle(300) }
    private fun type(id: Int, text: String) = view<EditText>(id).setText(text)
    private fun dialogMessage() =
        DialogBuilder.currentDialog?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.descriptionTextView)?.text?.toString()
    /**
     * Counts calls to the login endpoint, so tests can show that validation stopped a request or
     * that exactly one went out.
     */
    private fun loginRequests() = server.requests().count { it.endsWith("auth/login") }

    @Before
    fun openLoginFromSplash() {
        // currentDialog is cleared before any screen of this test can show a dialog, so
        // dialogMessage never reads a leftover one.
        DialogBuilder.currentDialog = null
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next = shadowOf(splash).nextStartedActivity
        // The splash may start its next activity later, so the wait polls the started-activity
        // queue for up to 5000 ms and keeps the first intent found.
        settle(5000) { next != null || shadowOf(splash).nextStartedActivity.also { next = it } != null }
        assertEquals(UserAuthenticationActivity::class.java.name, next!!.component!!.className)
        // Building the auth activity from the captured intent passes on whatever extras the splash
        // put in it.
        activity = Robolectric.buildActivity(UserAuthenticationActivity::class.java, next).setup().get()
        settle(300)
    }

    @After
    fun resetLocale() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())

    @Test
    fun noStoredUserOpensLoginWithItsFields() {
        assertEquals(R.id.loginFragment, nav.currentDestination!!.id)
        assertEquals("+965", view<TextView>(R.id.country_code_text_view).text.toString())
        listOf(R.id.phone_number_edit_text, R.id.password_edit_text, R.id.login_button)
            .forEach { assertEquals(View.VISIBLE, view<View>(it).visibility) }
    }

    @Test
    fun phoneAndPasswordAreCheckedBeforeAnyRequest() {
        // Validation runs in a fixed order. An empty phone gives the empty message and seven
        // digits give the size message. Eight digits with no password give the password message.
        click(R.id.login_button)
        assertEquals(app.getString(R.string.empty_phone_number), dialogMessage())
        type(R.id.phone_number_edit_text, "5000001")
        click(R.id.login_button)
        assertEquals(app.getString(R.string.wrong_phone_size), dialogMessage())
        type(R.id.phone_number_edit_text, "50000001")
        click(R.id.login_button)
        assertEquals(app.getString(R.string.enter_password), dialogMessage())
        // All three failures were caught on the device, so the server saw no login call.
        assertEquals(0, loginRequests())
    }

    @Test
    fun passwordCanBeShownAndHidden() {
        val password = view<EditText>(R.id.password_edit_text)
        // The field starts hidden, and each tap on the eye image swaps the transformation method,
        // so two taps restore it.
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
        click(R.id.password_show_image_view)
        assertFalse(password.transformationMethod is PasswordTransformationMethod)
        click(R.id.password_show_image_view)
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
    }

    @Test
    fun pickedCountryFillsTheCode() {
        click(R.id.country_code_text_view)
        assertEquals(R.id.countriesFragment, nav.currentDestination!!.id)
        val list = view<RecyclerView>(R.id.countries_recycler_view)
        // Four countries load from the server before the search is typed.
        settle { list.adapter!!.itemCount == 4 }
        assertEquals(4, list.adapter!!.itemCount)
        // The lowercase query still matches the capitalised country name, leaving a single row.
        type(R.id.search_edit_text, "saudi")
        settle { list.adapter!!.itemCount == 1 }
        // The layout gives the filtered row a view holder to click.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Saudi Arabia", row.findViewById<TextView>(R.id.country_name_text_view).text.toString())
        row.performClick()
        settle(300)
        assertEquals(R.id.loginFragment, nav.currentDestination!!.id)
        assertEquals("+966", view<TextView>(R.id.country_code_text_view).text.toString())
    }

    @Test
    fun countrySearchAfterAFailedLoadShowsNoCountries() {
        // Stopping the server first makes the countries load fail; the search must then leave zero
        // rows.
        server.stop()
        click(R.id.country_code_text_view)
        settle(1000)
        type(R.id.search_edit_text, "saudi")
        settle(300)
        assertEquals(0, view<RecyclerView>(R.id.countries_recycler_view).adapter!!.itemCount)
    }

    @Test
    fun languageChosenOnLoginSwitchesTheAppLocale() {
        click(R.id.change_language_layout)
        assertEquals(R.id.languageDialogFragment, nav.currentDestination!!.id)
        click(R.id.arabic_language_layout)
        settle(500)
        // The choice changes the app locale, and no profile/language request is sent from this
        // signed-out screen.
        assertEquals("ar", AppCompatDelegate.getApplicationLocales()[0]!!.language)
        assertTrue(server.requests().none { it.endsWith("profile/language") })
    }

    @Test
    fun contactSupportSheetOpensAndCloses() {
        click(R.id.contact_support_text_view)
        assertEquals(R.id.contactSupportDialogFragment, nav.currentDestination!!.id)
        // The sheet's back button pops it, leaving login as the current destination.
        click(R.id.back_button)
        assertEquals(R.id.loginFragment, nav.currentDestination!!.id)
    }

    @Test
    fun privacyAndPartnerPagesOpenInTheWebView() {
        click(R.id.privacy_policy_text_view)
        assertEquals(R.id.webViewFragment2, nav.currentDestination!!.id)
        // Both web pages take their URLs from string resources, so the test compares against the
        // same resources.
        assertEquals(app.getString(R.string.privacy_policy_url), shadowOf(view<WebView>(R.id.webview)).lastLoadedUrl)
        // Back returns to the login screen, where the partner row is clicked next.
        click(R.id.back_image_view)
        click(R.id.signup_button_container_layout)
        assertEquals(app.getString(R.string.become_a_partner_url), shadowOf(view<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun goodLoginOpensMainWithTheUserStored() {
        type(R.id.phone_number_edit_text, "50000001")
        type(R.id.password_edit_text, "secret123")
        click(R.id.login_button)
        var next = shadowOf(activity).nextStartedActivity
        settle { next != null || shadowOf(activity).nextStartedActivity.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        // The user is stored locally, and the server holds the session.
        assertTrue(GlobalContext.get().get<UserRepository>().isLoggedIn())
        assertTrue(server.hasSession())
    }

    @Test
    fun wrongPasswordShowsTheServerMessage() {
        type(R.id.phone_number_edit_text, "50000001")
        type(R.id.password_edit_text, "wrong-password")
        click(R.id.login_button)
        // The error dialog appears once the failed login response arrives.
        settle { dialogMessage() != null }
        assertEquals("The phone number or password is incorrect.", dialogMessage())
        assertFalse(GlobalContext.get().get<UserRepository>().isLoggedIn())
        // Exactly one login call means the wrong password was sent once and not retried.
        assertEquals(1, loginRequests())
    }
}
