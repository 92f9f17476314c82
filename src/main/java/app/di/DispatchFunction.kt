package app.di

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.f
import coil.disk.DiskLruCache
import get.dukan.store.app.domain.model.order.DetailedOrder
import get.dukan.store.app.presentation.application.MyStoreApplication
import get.dukan.store.app.presentation.di.appInstanceModule
import get.dukan.store.app.presentation.di.dataSourcesModule
import get.dukan.store.app.presentation.di.networkModule
import get.dukan.store.app.presentation.di.repositoryModule
import get.dukan.store.app.presentation.di.useCaseModule
import get.dukan.store.app.presentation.util.sunmiUtil.TheTakenSeatSunmiPrintHelper
import get.dukan.store.app.presentation.view.account.accountModule
import get.dukan.store.app.presentation.view.auth.UserAuthenticationActivity
import get.dukan.store.app.presentation.view.auth.authModule
import get.dukan.store.app.presentation.view.auth.login.LoginResultHandler
import get.dukan.store.app.presentation.view.categories.categoriesModule
import get.dukan.store.app.presentation.view.country_code_selection.countriesModule
import get.dukan.store.app.presentation.view.help_support.module as helpSupportModule
import get.dukan.store.app.presentation.view.language_selection.languageDialogModule
import get.dukan.store.app.presentation.view.lookup_fragment.module as lookupModule
import get.dukan.store.app.presentation.view.main.MainActivity
import get.dukan.store.app.presentation.view.main.homeModule
import get.dukan.store.app.presentation.view.main.pager.OrderListPageBaseFragment
import get.dukan.store.app.presentation.view.new_order.newOrderModule
import get.dukan.store.app.presentation.view.order.orderModule
import get.dukan.store.app.presentation.view.products.productsModule
import get.dukan.store.app.presentation.view.splash.SplashActivity
import get.dukan.store.app.presentation.view.splash.splashModule
import get.dukan.store.app.presentation.view.sub_categories.module as subCategoriesModule
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.time.TimeSource
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.TripleSerializer
import okio.ForwardingFileSystem
import okio.Path
import org.koin.android.logger.AndroidLogger
import org.koin.core.KoinApplication
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.logger.EmptyLogger
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.module
import org.koin.ext.getFullName
import java.io.IOException

/**
 * One Function1 whose behaviour is picked by tag. Each branch casts captured and the argument to
 * the types it expects, so pairing a tag with the wrong captured object throws ClassCastException
 * on the first call.
 */
class DispatchFunction(
    val captured: Any,
    val tag: Int
) : Function1<Any?, Any?> {

    /**
     * This constructor always selects tag 9, and the owner argument is not stored.
     */
    constructor(mutex: MutexImpl, owner: MutexImpl.CancellableContinuationWithOwner) : this(mutex, 9)

    override fun invoke(it: Any?): Any? {
        if (tag == 0) {
            val context = captured as Context
            val module = it as Module
            // An Application is registered as Application. Its factory is then stored again under
            // the Context key in the root scope, so both types share one single instance. Any
            // other Context is registered only as Context.
            if (context is Application) {
                val definition = BeanDefinition(
                    Application::class,
                    DefinitionFunction(context, 0),
                    Kind.Singleton,
                    emptyList()
                )
                val factory = SingleInstanceFactory(definition)
                module.a(factory)
                // Also register the application instance under Context
                val contextClass = Context::class
                definition.d = definition.d + contextClass
                // The key is the full class name of Context, then "::", then the root scope
                // qualifier.
                val key = contextClass.getFullName() + "::" + ScopeRegistry.rootScopeQualifier
                module.c[key] = factory
            } else {
                val definition = BeanDefinition(
                    Context::class,
                    DefinitionFunction(context, 1),
                    Kind.Singleton,
                    emptyList()
                )
                module.a(SingleInstanceFactory(definition))
            }
            return Unit
        } else if (tag == 1) {
            return f(captured as FragmentNavigator, it as NavBackStackEntry)
        } else if (tag == 2) {
            // True when the key is absent from the bundle.
            return !(captured as Bundle).containsKey(it as String)
        } else if (tag == 3) {
            (captured as DiskLruCache).l = true
            return Unit
        } else if (tag == 4) {
            (captured as LoginResultHandler).invoke(it)
            return Unit
        } else if (tag == 5) {
            val order = captured as OrderListPageBaseFragment
            val orderDetail = it as DetailedOrder?
            if (order.loaded && orderDetail != null && orderDetail.actions?.canPrint == true) {
                // A detached fragment has no activity, so nothing is printed, but the ready value
                // is still reset below.
                order.activity?.let {
                    TheTakenSeatSunmiPrintHelper.printOrderReceipt(
                        mActivity = it,
                        order = orderDetail,
                        isOrder = false
                    )
                }
                order.viewModel.onOrderDetailReady.l(null)
                order.loaded = false
            } else {
                order.loaded = false
            }
            return Unit
        } else if (tag == 6) {
            val activity = captured as SplashActivity

            if (it as Boolean) {
                activity.startActivity(
                    Intent(activity, MainActivity::class.java)
                )
            } else {
                activity.startActivity(
                    Intent(activity, UserAuthenticationActivity::class.java)
                )
            }
            // Runs after either start, so the splash screen does not stay on the back stack
            // whichever way the result went.
            activity.finish()
            return Unit
        } else if (tag == 7) {
            return TypeReference.a(captured as TypeReference, it as KTypeProjection)
        } else if (tag == 8) {
            @Suppress("UNCHECKED_CAST")
            val handler = captured as Function1<Throwable, Throwable>
            val cause = it as Throwable
            // The handler builds a new throwable from cause. It is kept only when its message
            // equals cause's message or cause.toString(); otherwise the result is null. If the
            // handler itself throws, that is swallowed and also yields null.
            return try {
                val constructed = handler(cause)
                // Keep the copy only if it carries the original message
                constructed.takeIf { cause.message == constructed.message || constructed.message == cause.toString() }
            } catch (t: Throwable) {
                null
            }
        } else if (tag == 9) {
            val mutexImpl = captured as MutexImpl
            mutexImpl.c(null)
            return Unit
        } else if (tag == 10) {
            val serializer = captured as PolymorphicSerializer<*>
            val builder = it as ClassSerialDescriptorBuilder
            // The descriptor gets two elements in this order: "type" as a string, then "value".
            // Element order fixes the field order in the encoded form.
            ClassSerialDescriptorBuilder.a(builder, "type", StringSerializer.b)
            // For a base class named Shape, this gives "kotlinx.serialization.Polymorphic<Shape>".
            val serialName =
                "kotlinx.serialization.Polymorphic<" + (serializer.a.simpleName.toString() + '>')
            val typeParameters = arrayOf<SerialDescriptor>()
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            val kind: SerialKind = SerialKind.CONTEXTUAL
            if (kind == StructureKind.CLASS) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            }
            val elementsBuilder = ClassSerialDescriptorBuilder(serialName)
            val converted = SerialDescriptorImpl(
                serialName,
                kind,
                elementsBuilder.c.size,
                typeParameters.toList(),
                elementsBuilder
            )
            ClassSerialDescriptorBuilder.a(builder, "value", converted)
            builder.b = (serializer.b)
            return Unit
        } else if (tag == 11) {
            val function1 = captured as SerialDescriptorImpl
            val index = it as Int
            return (function1.f[index] + ": " + function1.g[index]
                .a())
        } else if (tag == 12) {
            val function1 = captured as PluginGeneratedSerialDescriptor
            val i = it as Int
            return (function1.e_2[i] + ": " + function1.f(i).a())
        } else if (tag == 14) {
            val application = captured as MyStoreApplication
            val koinApplication = it as KoinApplication
            val level = Level.DEBUG
            val koin = koinApplication.a
            val logger = AndroidLogger(level)
            // Only one logger may be installed. If anything other than the empty logger is already
            // present, this throws IllegalStateException instead of replacing it.
            if (koin.a_2 !is EmptyLogger) {
                throw IllegalStateException(
                    "Trying to register Koin logger '" + logger + "' but " + koin.a_2 + " is already registered!"
                )
            }
            koin.a_2 = logger
            val infoLevel = Level.INFO
            if (level <= infoLevel) {
                val currentLogger = koin.a_2
                if (currentLogger.a <= infoLevel) {
                    currentLogger.b(infoLevel, "[init] declare Android Context")
                }
            }
            // Tag 0 with this application runs the Context/Application registration above.
            @Suppress("UNCHECKED_CAST")
            val contextDeclaration = DispatchFunction(application, 0) as Module.() -> Unit
            koin.c(listOf(module(false, contextDeclaration)), true)
            val coreModules =
                listOf(appInstanceModule, networkModule) + dataSourcesModule + repositoryModule
            val featureModules = listOf(splashModule, authModule) + countriesModule + lookupModule +
                homeModule + orderModule + accountModule + helpSupportModule + newOrderModule +
                categoriesModule + subCategoriesModule + productsModule + languageDialogModule
            // Core modules come first, then feature modules, with useCaseModule last.
            val modules = coreModules + featureModules + useCaseModule
            if (koin.a_2.a <= infoLevel) {
                // Log how long loading the definitions took
                val mark = TimeSource.Monotonic.markNow()
                koin.c(modules, koinApplication.b)
                val elapsed = mark.elapsedNow()
                val size = koin.d.b.size
                koin.a_2.b(
                    infoLevel,
                    "Started " + size + " definitions in " + (elapsed.inWholeMicroseconds / 1000.0) + " ms"
                )
            } else {
                koin.c(modules, koinApplication.b)
            }
            return Unit
        } else if (tag == 15) {
            return okhttp3.internal.cache.DiskLruCache.a(
                captured as okhttp3.internal.cache.DiskLruCache,
                it as IOException
            )
        } else {
            // Any tag not matched above, other than 13, lands here. That includes unused values
            // such as 16 or negative ones, so those must capture a ForwardingFileSystem.
            if (tag != 13) {
                val system = captured as ForwardingFileSystem
                val path = it as Path
                return system.onPathResult(path, "listRecursively")
            }
            val kSerializer = captured as TripleSerializer<*, *, *>
            val builder = it as ClassSerialDescriptorBuilder
            // The three elements follow the Triple component order (first, second, third), and
            // each uses its component serializer's descriptor.
            ClassSerialDescriptorBuilder.a(builder, "first", kSerializer.a.c())
            ClassSerialDescriptorBuilder.a(builder, "second", kSerializer.b.c())
            ClassSerialDescriptorBuilder.a(builder, "third", kSerializer.c.c())
            return Unit
        }
    }
}
