/*
 * Hosts the main store screen. It inflates the layout, ties the bottom navigation to the
 * navigation host, and routes the launch or new intent to a deep link, a no-action result, or the
 * user authentication activity when nobody is logged in. It observes the view model's new-order
 * and cancelled-order streams and its connection state. Losing the connection starts two delayed
 * checks, each acting only if still offline: one shows a no-internet dialog after three seconds
 * and one plays a sound after thirty. The started flag, set in onStart and cleared in onStop,
 * gates that sound.
 */
package get.dukan.store.app.presentation.view.main

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Window
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.dallevik.core.util.DialogClickListener
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomnavigation.BottomNavigationView
import get.cari.store.app.R
import get.dukan.store.app.databinding.ActivityMainBinding
import get.dukan.store.app.presentation.application.MyStoreApplication
import get.dukan.store.app.presentation.util.DialogDismissListener
import get.dukan.store.app.presentation.util.connectivity.ConnectivityMediaPlayerManager
import get.dukan.store.app.presentation.util.deeplink.DeepLinkActions
import get.dukan.store.app.presentation.util.deeplink.handleDeepLink
import get.dukan.store.app.presentation.util.deeplink.navigateWithAnimation
import get.dukan.store.app.presentation.view.auth.UserAuthenticationActivity
import get.dukan.store.app.presentation.view.base.BaseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class MainActivity : BaseActivity() {

    lateinit var navController: NavController

    lateinit var binding: ActivityMainBinding

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    private val viewModel: MainViewModel by viewModel()

    /**
     * Holds the latest offline state. The delayed jobs read it when they wake, so a reconnection
     * within the delay cancels their effect.
     */
    private var hasNoInternet = false

    /**
     * Created once, on the first prolonged disconnection, and reused afterwards. It is dismissed
     * on reconnection but never set back to null.
     */
    private var noInternetDialog: Dialog? = null

    /**
     * Destinations treated as tab roots by navigateToSelectedRoot, where no popping is done.
     */
    val topLevelDestinations = setOf(R.id.fragment_home, R.id.fragment_account)

    var lastPrintedOrderId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast assumes nav_host_fragment is a NavHostFragment. This must run after
        // setContentView so the fragment exists.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as androidx.navigation.fragment.NavHostFragment).navController
        binding.bottomNavigationView.apply {
            // Clearing before inflating keeps the menu from holding duplicate items if the view
            // already carried one.
            menu.clear()
            inflateMenu(R.menu.bottom_nav_menu)

            setupWithNavController(navController)

            navController.addOnDestinationChangedListener(NavVisibilityListener(this@MainActivity))
        }
        binding.globalSwipeRefreshLayout.setOnRefreshListener(
            MainActivityCallbacks(this@MainActivity)
        )
        // Both streams use the same handler type, told apart by the integer argument 0 or 1.
        viewModel.newOrderPopupEvent.observe(this, Observer(MainActivityHandler(this@MainActivity, 0)))
        viewModel.cancelledOrders.observe(this, Observer(MainActivityHandler(this, 1)))
        // When no user is logged in, this starts the authentication activity and finishes the
        // task, but the rest of onCreate still runs.
        routeIncomingIntent(this)

        ViewCompat.setOnApplyWindowInsetsListener(binding.coordinatorLayout, com.google.android.datatransport.runtime.a(22))
        // registerForActivityResult must be called during creation, before the activity starts, or
        // the framework throws.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            MainActivityCallbacks(this@MainActivity)
        )

        // Ask for the notification permission on Android 13 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissionCheck = ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            )
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        with(viewModel) {
            viewModelScope.launch(
                contextProvider.getMainDispatcher() + exceptionHandler
            ) {
                loadInput()
            }
            // If the order repository already holds orders, this posts (false, -1) so the
            // new-order observer runs at startup. With an empty repository nothing is posted.
            if (orderRepository.getAll().size > 0) {
                newOrderPopupEvent.value = Pair(false, -1)
            }
        }
        lifecycleScope.launch {
            viewModel.connectionState.collect { isConnected ->
                if (isConnected) {
                    hasNoInternet = false
                    noInternetDialog?.dismiss()
                    ConnectivityMediaPlayerManager.releasePlayer()
                } else {
                    hasNoInternet = true
                    // Each offline emission launches its own delayed jobs, and reconnection does
                    // not cancel them, so they recheck hasNoInternet after the delay. Example:
                    // offline at 0s and back online at 2s means the flag is false at 3s and no
                    // dialog appears.
                    lifecycleScope.launch {
                        delay(3_000)
                        if (isActive && hasNoInternet) {
                            // The dialog is built only the first time. Later outages reuse the
                            // stored instance, and the block below shows it again if it was
                            // dismissed.
                            noInternetDialog ?: run {
                                val onOkClicked = {}
                                val dialog = Dialog(this@MainActivity, R.style.DialogTheme).apply {
                                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                                    setContentView(R.layout.layout_no_internet_overlay)
                                    setCancelable(false)
                                    setOnDismissListener(DialogDismissListener())
                                    window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
                                    findViewById<AppCompatButton>(R.id.ok_button)?.setOnClickListener(
                                        DialogClickListener(this, onOkClicked)
                                    )
                                }
                                noInternetDialog = dialog
                                dialog.show()
                            }
                            // A freshly built dialog is already showing here, so this only affects
                            // a reused one.
                            noInternetDialog?.let {
                                if (!it.isShowing) {
                                    noInternetDialog?.show()
                                }
                            }
                        }
                    }
                    lifecycleScope.launch {
                        delay(30_000)
                        if (isActive && hasNoInternet) {
                            // The sound plays only while the activity is between onStart and
                            // onStop.
                            if (MyStoreApplication.started) {
                                ConnectivityMediaPlayerManager.playNoInternetSound(this@MainActivity)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        Timber.d("onNewIntent : $intent")
        routeIncomingIntent(this)
    }

    /**
     * Reads activity.intent, so onNewIntent must call setIntent before calling this.
     */
    private fun routeIncomingIntent(activity: MainActivity) {
        if (activity.viewModel.userRepository.isLoggedIn()) {
            // The incoming intent
            val intent = activity.intent

            // Create a handler for post-navigation actions
            val handler = MainActivityDeepLinkHandler(activity)

            // Check if the intent contains a deep link
            val deepLinkData = intent.data ?: return handler.invoke(false, DeepLinkActions.None)
            // Links that are blank, or that start with neither configured scheme, are reported to
            // the handler as no action. The short scheme must be followed by "://" and the long
            // one by "/".
            if (
                deepLinkData.toString().isBlank() ||
                !(
                        deepLinkData.toString().startsWith("${activity.getString(R.string.deep_link_short_scheme)}://") ||
                                deepLinkData.toString().startsWith("${activity.getString(R.string.deep_link_long_scheme)}/")
                        )
            ) return handler.invoke(false, DeepLinkActions.None)

            // Any exception from handling the link becomes a no-action report instead of
            // propagating out of onCreate or onNewIntent.
            try {
                handleDeepLink(activity, deepLinkData.toString(), handler)
            } catch (e: Exception) {
                // If an error occurs, report that there is no deep link action
                handler.invoke(false, DeepLinkActions.None)
            }
        } else {
            activity.startActivity(Intent(activity, UserAuthenticationActivity::class.java))
            // finishAffinity closes this activity and any below it in the same task, so back does
            // not return here.
            activity.finishAffinity()
        }
    }

    /**
     * Installs the hide-on-scroll behavior on the bottom bar only the first time, then slides the
     * bar back into view. The cast assumes the bar's parent is a CoordinatorLayout.
     */
    fun attachBottomBarBehavior() {
        val bar = binding.bottomNavigationView
        val lp = bar.layoutParams as CoordinatorLayout.LayoutParams
        // Only set it once, if not already present
        if (lp.behavior == null) {
            lp.behavior = HideBottomViewOnScrollBehavior<BottomNavigationView>()
        }
        (lp.behavior as HideBottomViewOnScrollBehavior<BottomNavigationView>).slideUp(bar)
    }

    /**
     * Navigates back to the root of the selected bottom navigation tab,
     * unless the current destination already is a top-level one.
     * If navigation fails, snaps bottom nav to home.
     */
    fun navigateToSelectedRoot() {
        val destination = navController.currentDestination ?: return
        when {
            destination.id in topLevelDestinations -> {
                // Nothing to do — already at top-level root
            }
            else -> {
                try {
                    val selectedId = binding.bottomNavigationView.selectedItemId
                    // popBackStack returns false when the selected tab's destination is not on the
                    // back stack. In that case a fresh navigation to it is made.
                    val popped = navController.popBackStack(selectedId, inclusive = false, saveState = false)
                    if (!popped) {
                        navigateWithAnimation(navController, selectedId)
                    }
                } catch (e: Exception) {
                    Timber.e("Navigation Error navigating to root: ${e.message}")
                    // Because the bar is set up with the nav controller, selecting home here also
                    // navigates there.
                    binding.bottomNavigationView.selectedItemId = R.id.fragment_home
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The thirty-second offline check reads this to decide whether to play the sound.
        MyStoreApplication.started = true
    }

    override fun onStop() {
        // The flag is cleared and the player released before super.onStop, so no offline sound
        // plays while the screen is hidden.
        MyStoreApplication.started = false
        ConnectivityMediaPlayerManager.releasePlayer()
        super.onStop()
    }

}
