package get.dukan.store.app.data

import android.app.Application
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.dallevik.core.data.dataSource.resources.preferences.SharedPreferencesDataSource
import com.dallevik.core.data.exception.CoreException
import com.dallevik.core.data.rest.interceptors.AuthInterceptor
import com.dallevik.core.data.rest.interceptors.RefreshTokenInterceptor
import com.google.gson.Gson
import get.dukan.store.app.data.api.PublicApiFunctions
import get.dukan.store.app.data.api.auth.AuthDataSourceImpl
import get.dukan.store.app.data.api.profile.ProfileDataSourceImpl
import get.dukan.store.app.data.repository.user.UserRepositoryImpl
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pos.server.PosServer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The session's data layer against the server stand-in: log in, refresh a stale token, refusal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionTest {
    private lateinit var server: PosServer
    private lateinit var prefs: SharedPreferencesDataSource
    private lateinit var repository: UserRepositoryImpl

    @Before
    fun setUp() {
        server = PosServer.start(0)
        val context = RuntimeEnvironment.getApplication()
        val gson = Gson()
        prefs = SharedPreferencesDataSource(context, gson)
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(prefs))
            .addInterceptor(
                RefreshTokenInterceptor(
                    prefs, gson, ChuckerInterceptor(context),
                    server.baseUrl() + "vendor/pos/v1/platform/auth/token", "4.24.2"
                )
            )
            .build()
        val api = Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
            .create(PublicApiFunctions::class.java)
        repository = UserRepositoryImpl(ProfileDataSourceImpl(api), AuthDataSourceImpl(api), prefs)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun loginStoresUserAndTokens() = runBlocking {
        repository.login("+965", "50000001", "secret123")
        assertTrue(repository.isLoggedIn())
        assertEquals("Corner Bakery", repository.getUser()?.store?.name)
        assertTrue(server.hasSession())
    }

    @Test
    fun wrongPasswordGivesTheServersMessage() = runBlocking {
        val error = runCatching { repository.login("+965", "50000001", "wrong") }.exceptionOrNull()
        assertTrue(error is CoreException)
        assertEquals("The phone number or password is incorrect.", error?.message)
        assertFalse(repository.isLoggedIn())
        assertNull(prefs.getString("access_token"))
    }

    @Test
    fun staleAccessTokenIsRefreshedOnceAndRetried() = runBlocking {
        repository.login("+965", "50000001", "secret123")
        val firstToken = prefs.getString("access_token")
        server.expireAccessTokens()
        assertEquals("Corner Bakery", repository.getProfile().store?.name)
        assertNotEquals(firstToken, prefs.getString("access_token"))
        assertEquals(1, server.requests().count { it.contains("auth/token") })
    }
}
