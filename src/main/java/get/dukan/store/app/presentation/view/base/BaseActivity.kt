/*
 * Base activity that draws edge to edge with dark status-bar icons. While it is registered on the
 * NYBus UNAUTHORIZED_CHANNEL, an event on that channel restarts the app at SplashActivity.
 * BaseViewModel posts to that channel when a request fails with UnAuthorizedException.
 */
package get.dukan.store.app.presentation.view.base

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import com.mindorks.nybus.NYBus
import com.mindorks.nybus.annotation.Subscribe
import com.mindorks.nybus.thread.NYThread
import get.dukan.store.app.presentation.view.splash.SplashActivity

open class BaseActivity : AppCompatActivity() {


    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart but removed only in onDestroy, so a stopped activity still
        // receives the event.
        NYBus.get().register(this, "UNAUTHORIZED_CHANNEL")
    }

    /**
     * Delivered on the main thread because it starts an activity. The posted string is ignored.
     */
    @Subscribe(channelId = "UNAUTHORIZED_CHANNEL", threadType = NYThread.MAIN)
    fun onEvent(s: String) {
        startActivity(
            Intent(this, SplashActivity::class.java)
        )
        finish()
    }

    final override fun onDestroy() {
        NYBus.get().unregister(this, "UNAUTHORIZED_CHANNEL")
        super.onDestroy()
    }
}
