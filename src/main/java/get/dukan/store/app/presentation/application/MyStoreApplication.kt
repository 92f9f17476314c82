/*
 * Sets up the process at launch. It registers a process lifecycle observer that starts a
 * connectivity service when the app goes to the background with an online store, starts Koin with
 * every module, and binds the printer service. The observer reads the user through the lazy
 * userRepository, which asks Koin. That works only because lifecycle callbacks arrive after
 * onCreate has run startKoin.
 */
package get.dukan.store.app.presentation.application

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.sunmi.peripheral.printer.InnerPrinterException
import get.dukan.store.app.domain.repository.user.UserRepository
import get.dukan.store.app.presentation.di.appInstanceModule
import get.dukan.store.app.presentation.di.dataSourcesModule
import get.dukan.store.app.presentation.di.networkModule
import get.dukan.store.app.presentation.di.repositoryModule
import get.dukan.store.app.presentation.di.useCaseModule
import get.dukan.store.app.presentation.util.connectivity.ConnectivityService
import get.dukan.store.app.presentation.util.sunmiUtil.BaseSunmiPrintHelper
import get.dukan.store.app.presentation.util.sunmiUtil.TheTakenSeatSunmiPrintHelper
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.component.get
import org.koin.core.logger.Level
import get.dukan.store.app.presentation.view.splash.splashModule
import get.dukan.store.app.presentation.view.auth.authModule
import get.dukan.store.app.presentation.view.country_code_selection.countriesModule
import get.dukan.store.app.presentation.view.lookup_fragment.lookupModule
import get.dukan.store.app.presentation.view.main.homeModule
import get.dukan.store.app.presentation.view.order.orderModule
import get.dukan.store.app.presentation.view.account.accountModule
import get.dukan.store.app.presentation.view.help_support.helpSupportModule
import get.dukan.store.app.presentation.view.new_order.newOrderModule
import get.dukan.store.app.presentation.view.categories.categoriesModule
import get.dukan.store.app.presentation.view.sub_categories.subCategoriesModule
import get.dukan.store.app.presentation.view.products.productsModule
import get.dukan.store.app.presentation.view.language_selection.languageDialogModule
import org.koin.core.component.KoinComponent
import org.koin.core.context.startKoin

class MyStoreApplication: Application(), KoinComponent {

    /**
     * Resolved from Koin on first access and cached after that; reading it before startKoin has
     * run in onCreate would fail because no Koin context exists yet.
     */
    val userRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        get<UserRepository>()
    }

    override fun onCreate() {
        super.onCreate()

        //observes the lifecycle of the app process: starts and stops the connectivity service
        ProcessLifecycleOwner.get().lifecycle.addObserver(object: DefaultLifecycleObserver{

            val application = this@MyStoreApplication

            // Runs when the whole process leaves the foreground; a missing user, a missing store,
            // or an isOnline that is false or null each skips the service start.
            override fun onStop(owner: LifecycleOwner) {
                if(userRepository.getUser()?.store?.isOnline == true){
                    //start service to listen for store online presence
                    application.startService(Intent(application, ConnectivityService::class.java))
                }
            }

            // Nothing happens on return to the foreground, so a connectivity service started in
            // onStop is not stopped here.
            override fun onStart(owner: LifecycleOwner) {
            }

            override fun onDestroy(owner: LifecycleOwner) {
                application.stopService(Intent(application, ConnectivityService::class.java))
            }
        })

        //Start Koin
        startKoin {
            androidLogger(Level.DEBUG)
            // Registers this application as the Android context that module definitions can fetch.
            androidContext(this@MyStoreApplication)
            modules(
                appInstanceModule,
                networkModule,
                dataSourcesModule,
                repositoryModule,
                splashModule, authModule, countriesModule, lookupModule, homeModule, orderModule,
                accountModule, helpSupportModule, newOrderModule, categoriesModule,
                subCategoriesModule, productsModule, languageDialogModule,
                useCaseModule
            )
        }

        //bind the Sunmi inner printer service
        val printHelper: BaseSunmiPrintHelper = TheTakenSeatSunmiPrintHelper.INSTANCE
        // Only InnerPrinterException is caught and logged, so startup goes on without a printer;
        // any other exception thrown here escapes onCreate.
        try {
            val callback = printHelper.printerCallback
            // The intent names both a package and an action because bindService needs an explicit
            // target on current Android versions and rejects a bare implicit intent.
            val intent = Intent()
            intent.setPackage("woyou.aidlservice.jiuiv5")
            intent.action = "woyou.aidlservice.jiuiv5.IWoyouService"
            // BIND_AUTO_CREATE creates the service if it is not running, and the helper's
            // printerCallback is notified when the binding connects.
            applicationContext.bindService(intent, callback, Context.BIND_AUTO_CREATE)
        } catch (e: InnerPrinterException) {
            e.printStackTrace()
        }
    }

    companion object {
        var started = false
    }
}
