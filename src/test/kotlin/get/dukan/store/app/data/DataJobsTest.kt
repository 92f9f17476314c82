/*
 * Exercises UserRepository, LoginUseCase, view models and other repositories straight from the
 * app's Koin graph, with no screens. Each test checks both the local preferences and what the
 * server recorded. Tests sign in through login, then read back stored tokens and the server's
 * session, user and request log, awaiting asynchronous work with settle.
 */
package get.dukan.store.app.data

import com.dallevik.core.data.exception.CoreException
import com.mindorks.nybus.NYBus
import com.mindorks.nybus.annotation.Subscribe
import get.dukan.store.app.AppTest
import get.dukan.store.app.domain.repository.countries.CountriesRepository
import get.dukan.store.app.domain.repository.general.GeneralRepository
import get.dukan.store.app.domain.repository.languageSelection.LanguageSelectionRepository
import get.dukan.store.app.domain.repository.user.UserRepository
import get.dukan.store.app.domain.usecase.user.LoginUseCase
import get.dukan.store.app.presentation.view.account.AccountViewModel
import get.dukan.store.app.presentation.view.splash.SplashViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/** The data layer's jobs through the app's own Koin graph against the server stand-in. */
class DataJobsTest : AppTest() {
    private val users get() = get<UserRepository>()

    @Test
    fun loginStoresUserAndTokensThenSyncsTheDeviceToken() {
        // The FCM token is stored before login, so the sync after sign-in has one to send.
        prefs.edit().putString("fcm_token", "device-1").commit()
        login()
        assertEquals("Corner Bakery", users.getUser()?.store?.name)
        assertTrue(prefs.getString("access_token", null) != null && prefs.getString("refresh_token", null) != null)
        assertTrue(server.hasSession())
        // The token reaches the server after login returns, so the test waits for it.
        settle(until = { server.deviceToken() != null })
        assertEquals("device-1", server.deviceToken())
    }

    @Test
    fun splashSessionCheckReportsWhetherAVendorUserIsStored() {
        // Each call resolves a view model from Koin and waits until its session event has a value:
        // false before login, true after.
        fun session(): Boolean? = get<SplashViewModel>().sessionEvent.let { event ->
            settle(until = { event.value != null })
            event.value
        }
        assertEquals(false, session())
        login()
        assertEquals(true, session())
    }

    @Test
    fun wrongPasswordIsReportedWithTheServersMessage() {
        val error = runCatching { runBlocking { get<LoginUseCase>()("50000001", "nope", "+965") } }.exceptionOrNull()
        assertTrue(error is CoreException)
        assertEquals("The phone number or password is incorrect.", error?.message)
        assertFalse(users.isLoggedIn())
    }

    @Test
    fun logoutClearsEverythingButTheLanguage() {
        login()
        prefs.edit().putString("lang", "ar").commit()
        runBlocking { users.logout() }
        assertFalse(server.hasSession())
        // Only the lang key is left, so tokens and user data are gone while the language setting
        // stays.
        assertEquals(setOf("lang"), prefs.all.keys)
    }

    @Test
    fun profileStoreStatusLanguageAndLists() = runBlocking {
        login()
        assertEquals("Layla", users.getProfile().firstName)
        val status = users.changeStoreCurrentStatus("offline")
        assertEquals("Store is offline", status.title)
        assertFalse(server.user().getAsJsonArray("stores")[0].asJsonObject["is_opened"].asBoolean)
        get<LanguageSelectionRepository>().saveLanguage("ar")
        assertEquals("ar", server.user()["language"].asString)
        assertTrue(get<CountriesRepository>().fetchCountries().any { it.phoneCode == "+965" })
        assertEquals(3, get<GeneralRepository>().fetchGeneralData().size)
    }

    @Test
    fun staleAccessTokenIsRefreshedOnceAndRetried() = runBlocking {
        login()
        val first = prefs.getString("access_token", null)
        // With the access token made stale, the profile call must still succeed with a new token
        // after exactly one auth/token request.
        server.expireAccessTokens()
        assertEquals("Corner Bakery", users.getProfile().store.name)
        assertNotEquals(first, prefs.getString("access_token", null))
        assertEquals(1, server.requests().count { it.contains("auth/token") })
    }

    @Test
    fun refusedRefreshEndsTheSessionOnTheUnauthorizedChannel() {
        login()
        server.revokeSessions()
        val channel = object {
            var posts = 0

            @Subscribe(channelId = "UNAUTHORIZED_CHANNEL")
            fun onEvent(s: String) {
                posts++
            }
        }
        // The counting subscriber is registered before the profile call so the post is not missed,
        // and removed in finally even when an assertion fails.
        NYBus.get().register(channel, "UNAUTHORIZED_CHANNEL")
        try {
            // getProfile runs asynchronously; the wait ends at the first post, and the stored user
            // must then be gone.
            AccountViewModel(users, get()).getProfile()
            settle(until = { channel.posts > 0 })
            assertEquals(1, channel.posts)
            assertNull(users.getUser())
        } finally {
            NYBus.get().unregister(channel, "UNAUTHORIZED_CHANNEL")
        }
    }
}
