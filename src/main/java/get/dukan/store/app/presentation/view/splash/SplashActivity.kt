/*
 * A full-screen launch screen with no system bars. It waits for the view model's one-shot session
 * event and then opens either the main screen or the sign-in screen. Both targets are started in a
 * fresh task, so this screen and any earlier activities are removed and Back cannot return to
 * them.
 */
package get.dukan.store.app.presentation.view.splash

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager

import get.cari.store.app.R
import get.dukan.store.app.presentation.view.auth.UserAuthenticationActivity
import get.dukan.store.app.presentation.view.base.BaseActivity
import get.dukan.store.app.presentation.view.main.MainActivity

import org.jetbrains.anko.clearTask
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.newTask
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : BaseActivity() {
    companion object

    /**
     * The view model is resolved lazily from Koin, which creates it on first access here.
     */
    private val viewModel: SplashViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // On API 28 and above, content may extend into the display cutout on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        // API 30 and above hide both bars through the insets controller, and a swipe shows them
        // temporarily. Older versions use the deprecated immersive flag set below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            window.insetsController?.apply {
                hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else window.let { window ->
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                    // Set the content to appear under the system bars so that the
                    // content doesn't resize when the system bars hide and show.
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
        // The event is a SingleLiveEvent, so one emission triggers only one navigation. clearTask
        // with newTask replaces the whole task with the chosen activity.
        with(viewModel.sessionEvent) {
            observe(this@SplashActivity) { isLoggedIn ->
                if (isLoggedIn) startActivity(
                    intentFor<MainActivity>().clearTask().newTask()
                ) else startActivity(
                    intentFor<UserAuthenticationActivity>().clearTask().newTask()
                )
            }
        }
    }
}
