package app.callbacks;

import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.internal.NavContext;
import androidx.navigation.internal.NavControllerImpl;
import androidx.navigation.ui.NavigationUI;

import app.navigation.ModuleResolver;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.reflect.ReflectionHelper;

import get.cari.store.app.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.CountDownLatch;

import kotlin.sequences.SequencesKt;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

/**
 * Implements several single-method callback interfaces in one class. Each callback casts
 * dispatcher to the type it needs, and id picks the target where one interface serves several. A
 * wrong id and dispatcher pair fails with ClassCastException when the callback runs, not when the
 * object is built.
 */
public final class DispatchingAdapter implements
        EventListener.Factory,
        SynchronizationGuard.CriticalSection,
        AccessibilityViewCommand,
        Deferred.DeferredHandler,
        Continuation,
        Transformer,
        ObjectConstructor,
        NavigationBarView.OnItemSelectedListener
{
    public final int id;

    public final Object dispatcher;

    /**
     * dispatcher must have the type that the matching callback and id cast it to.
     */
    public DispatchingAdapter(Object dispatcher, int id) {
        this.id = id;
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean a(View view) {
        final BottomSheetDragHandleView self = (BottomSheetDragHandleView) dispatcher;

        // When this flag is off, false is returned so the accessibility action counts as not
        // handled, and the sheet state is left alone.
        if (!self.f) {
            return false;
        }

        BottomSheetBehavior<View> bsb = self.d;
        boolean skipHalfExpanded = bsb.b;
        int state = bsb.M;
        // Read the behavior's current state to determine what the next state should be based on.
        int newState =
                state == BottomSheetBehavior.STATE_COLLAPSED
                    ? (skipHalfExpanded ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_HALF_EXPANDED)
                    : state == BottomSheetBehavior.STATE_EXPANDED
                        ? (skipHalfExpanded ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_HALF_EXPANDED)
                        : (self.h ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
        // Example with skipHalfExpanded false: collapsed goes to half-expanded and expanded goes
        // to half-expanded. Any other state goes to expanded or collapsed depending on self.h.
        bsb.e(newState);
        return true;
    }

    @Override
    public EventListener create(Call call) {
        return _UtilJvmKt.b((EventListener) dispatcher, call);
    }

    @Override
    public Object apply(Object input) {
        // input must be a SessionEvent, or the cast throws ClassCastException.
        return EventGDTLogger.a((EventGDTLogger) dispatcher, (SessionEvent) input);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        NavController navController = (NavController) dispatcher;

        NavOptions.Builder options = new NavOptions.Builder();
        options.a = true;
        options.b = true;
        final NavControllerImpl impl = navController.b;
        // Activity destinations get R.anim transition resources and all other destinations get
        // R.animator ones, so both sets of resources must exist.
        boolean isBuiltInNavigator =
                impl.f().c.k(item.getItemId()) instanceof ActivityNavigator.Destination;

        if (isBuiltInNavigator) {
            options.f = R.anim.nav_default_enter_anim;
            options.g = R.anim.nav_default_exit_anim;
            options.h = R.anim.nav_default_pop_enter_anim;
            options.i = R.anim.nav_default_pop_exit_anim;
        } else {
            options.f = R.animator.nav_default_enter_anim;
            options.g = R.animator.nav_default_exit_anim;
            options.h = R.animator.nav_default_pop_enter_anim;
            options.i = R.animator.nav_default_pop_exit_anim;
        }
        // Items outside Menu.CATEGORY_SECONDARY pop back first. The sequence starts at impl.g()
        // and steps through ModuleResolver(7) until that returns null; the last element reached is
        // the destination used for the pop.
        if ((item.getOrder() & Menu.CATEGORY_SECONDARY) == 0) {
            final NavDestination start =
                    (NavDestination) SequencesKt.last(
                            SequencesKt.generateSequence(
                                    impl.g(), new ModuleResolver(7)));
            options.b(start.b.e, false, true);
        }
        NavOptions navOptions = options.a();
        // An item id that cannot be reached from the current destination throws
        // IllegalArgumentException. It is logged and false is returned, so the selection is
        // refused rather than crashing.
        try {
            navController.d(item.getItemId(), null, navOptions);
            // Return true only if the destination we've navigated to matches the MenuItem
            NavDestination destination = impl.f();
            // A null current destination also rejects the selection.
            return destination != null &&
                    NavigationUI.a(item.getItemId(), destination);
        } catch (IllegalArgumentException e) {
            final NavContext navContext = new NavContext(navController.a_2);
            Log.i("NavigationUI", "Ignoring onNavDestinationSelected for MenuItem " + NavDestination.Companion.a(navContext, item.getItemId()) + " as it cannot be found from the current destination " + impl.f(), e);
            return false;
        }
    }

    @Override
    public Object construct() {
        // id 13 calls the no-arg Constructor held in dispatcher. Every path in that case returns
        // or throws, so it never falls into the default branch.
        switch (id) {
            case 13:
                Constructor<?> constructor = (Constructor<?>) dispatcher;

                try {
                    return constructor.newInstance();
                } catch (InstantiationException e) {
                    throw new RuntimeException(
                            "Failed to invoke constructor '" + ReflectionHelper.b(constructor) + "' with no args",
                            e);
                } catch (InvocationTargetException e) {
                    // Wrap the exception thrown by the constructor itself
                    throw new RuntimeException(
                            "Failed to invoke constructor '" + ReflectionHelper.b(constructor) + "' with no args",
                            e.getCause());
                } catch (IllegalAccessException e) {
                    ReflectionHelper.RecordHelper recordHelper = ReflectionHelper.a_2;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            e);
                }
            // Any other id treats dispatcher as a Class.
            default:
                var rawType = (Class<?>) dispatcher;

                // No constructor runs, so field initializers are skipped and fields keep their
                // zero or null defaults.
                try {
                    // Create the instance without running a constructor
                    return UnsafeAllocator.a.a(rawType);
                } catch (Exception e) {
                    throw new RuntimeException(("Unable to create instance of " + rawType + ". "
                            + "Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args "
                            + "constructor may fix this problem."), e);
                }
        }
    }

    @Override
    public void handle(Provider p) {
        // ids 6, 7 and 10 pick the target, and any other id treats dispatcher as an
        // AndroidAuthTokenProvider.
        switch (id) {
            case 6:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) dispatcher, p);
                break;
            case 7:
                // For id 7, dispatcher is the listener itself and not a proxy.
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) dispatcher, p);
                break;
            case 10:
                AndroidAppCheckTokenProvider.b((AndroidAppCheckTokenProvider) dispatcher, p);
                break;
            default:
                AndroidAuthTokenProvider.d((AndroidAuthTokenProvider) dispatcher, p);
        }
    }

    @Override
    public Object then(Task task) {
        // Only id 8 goes to the coordinator, and any other id needs a CountDownLatch as
        // dispatcher.
        return switch (id) {
            case 8 -> SessionReportingCoordinator.b((SessionReportingCoordinator) dispatcher, task);
            default -> Utils.b((CountDownLatch) dispatcher, task);
        };
    }

    @Override
    public Object execute() {
        // The order of the case labels does not matter: any id other than 1, 2 or 3 lands in the
        // default branch.
        return switch (id) {
            default ->  {
                WorkInitializer self = (WorkInitializer) dispatcher;
                Iterable<TransportContext> transportContexts = (Iterable<TransportContext>) self.b.A();

                // Every stored context is passed on with the same argument 1.
                for (TransportContext transportContext: transportContexts) {
                    self.c.a(transportContext, 1);
                }

                // This critical section has no result to return.
                yield null;
            }
            case 1 ->  {
                Uploader self = (Uploader) dispatcher;
                self.i.a();
                yield null;
            }
            case 2 ->  {
                ClientHealthMetricsStore self = (ClientHealthMetricsStore) dispatcher;
                yield self.e();
            }
            case 3 -> {
                final EventStore eventStore = (EventStore) dispatcher;
                yield eventStore.c();
            }
        };
    }
}
