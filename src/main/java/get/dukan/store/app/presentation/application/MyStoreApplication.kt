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
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.startKoin

class MyStoreApplication: Application(), KoinComponent {

    /**
     * Resolved from Koin on first read, so it must not be touched before startKoin below has run.
     */
    val userRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        ((this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope).get<UserRepository>()
    }

    override fun onCreate() {
        super.onCreate()

        //observes the lifecycle of the app process: starts and stops the connectivity service
        ProcessLifecycleOwner.get().lifecycle.addObserver(object: DefaultLifecycleObserver{

            val application = this@MyStoreApplication

            override fun onStop(owner: LifecycleOwner) {
                // A null user or store counts as offline, so the service is not started.
                if(userRepository.getUser()?.store?.isOnline == true){
                    //start service to listen for store online presence
                    application.startService(Intent(application, ConnectivityService::class.java))
                }
            }

            override fun onStart(owner: LifecycleOwner) {
            }

            override fun onDestroy(owner: LifecycleOwner) {
                application.stopService(Intent(application, ConnectivityService::class.java))
            }
        })

        //Start Koin
        startKoin {
            androidContext(this@MyStoreApplication)
            modules(
                appInstanceModule,
                networkModule,
                dataSourcesModule,
                repositoryModule,
                useCaseModule
            )
        }

        //bind the Sunmi inner printer service
        val printHelper: BaseSunmiPrintHelper = TheTakenSeatSunmiPrintHelper.instance
        try {
            val callback = printHelper.innerPrinterCallback
            val intent = Intent()
            // Setting the package makes the intent explicit; bindService rejects implicit intents
            // on Android 5.0 and later.
            intent.setPackage("woyou.aidlservice.jiuiv5")
            intent.action = "woyou.aidlservice.jiuiv5.IWoyouService"
            // BIND_AUTO_CREATE starts the printer service if it is not already running.
            applicationContext.bindService(intent, callback, Context.BIND_AUTO_CREATE)
        } catch (e: InnerPrinterException) {
            e.printStackTrace()
        }
    }

    companion object {
        var started = false
    }
}
