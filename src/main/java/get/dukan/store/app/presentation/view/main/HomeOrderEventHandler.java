/*
 * A single Function1 whose behavior is picked by the integer id given at construction. The
 * branches fall into groups: unwrapping or filtering Android objects (context chains, activities,
 * parent views, the NavController on a view tag), and creating a ClearEntryStateViewModel. The
 * rest take a Pair's first element, pick coroutine dispatchers out of a context, or send order
 * notices through HomeFragment's static notify methods. The instance holds only id, so one object
 * can be called many times with the same behavior.
 */
package get.dukan.store.app.presentation.view.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.navigation.NavController;
import androidx.navigation.NavControllerViewModel;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;

import get.dukan.store.app.presentation.di.KoinDefinitionFactory;

import get.cari.store.app.R;
import get.dukan.store.app.presentation.view.main.HomeFragment;
import get.dukan.store.app.presentation.view.main.HomeModuleKt;
import get.dukan.store.app.presentation.view.main.HomeViewModel;
import get.dukan.store.app.presentation.view.main.MainViewModel;
import get.dukan.store.app.presentation.view.products.ProductsModuleKt;
import get.dukan.store.app.presentation.view.products.ProductsViewModel;
import get.dukan.store.app.presentation.view.products.search.ProductsSearchViewModel;
import get.dukan.store.app.presentation.view.products.snooze.ProductsSnoozeOptionsViewModel;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.time.InstantKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.ext.KClassExtKt;

/**
 * id selects the behavior. value must have the type that the branch casts to, or
 * ClassCastException is thrown.
 */
public final class HomeOrderEventHandler implements Function1 {
    /**
     * Fixed for the life of the object; invoke reads it on every call.
     */
    public final int id;

    public HomeOrderEventHandler(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        // Ids without a case, such as 3, 6, 7 or 12, fall to default and return null.
        switch (id) {
            case 1:
                final Context context = (Context) value;
                // Returns the base of a wrapper and null otherwise, so a sequence walking the
                // context chain stops at the innermost context. Cases 1, 2 and 4 give the same
                // result.
                return context instanceof ContextWrapper? ((ContextWrapper) context).getBaseContext(): null;
            case 2:
                final Context context2 = (Context) value;
                return context2 instanceof ContextWrapper? ((ContextWrapper) context2).getBaseContext(): null;
            case 4:
                final Context wrappedContext = (Context) value;
                final ContextWrapper contextWrapper = wrappedContext instanceof ContextWrapper? (ContextWrapper) wrappedContext: null;
                return contextWrapper != null? contextWrapper.getBaseContext(): null;
            case 5:
                final Context activityContext = (Context) value;
                // A context that is not an Activity yields null.
                return activityContext instanceof Activity? (Activity) activityContext: null;
            case 8:
                final ViewParent parent = ((View) value).getParent();
                // A parent that is not a View, as at the root of the hierarchy, yields null.
                return parent instanceof View? (View) parent: null;
            case 9:
                // The tag may hold the controller directly or through a WeakReference. A cleared
                // reference yields null.
                final Object tag = ((View) value).getTag(R.id.nav_controller_view_tag);
                if (tag instanceof WeakReference) {
                    // A WeakReference to something other than a NavController throws
                    // ClassCastException here.
                    return (NavController) ((WeakReference<?>) tag).get();
                } else if (tag instanceof NavController) {
                    return (NavController) tag;
                } else {
                    return null;
                }
            case 10:
                final CreationExtras clearStateExtras = (CreationExtras) value;
                // Every call returns a new ClearEntryStateViewModel, whatever the extras hold.
                return new FragmentNavigator.ClearEntryStateViewModel();
            case 11:
                // Returns the Pair's first element; the second is ignored.
                return ((Pair<?, ?>) value).component1();
            case 13:
                ((Integer) value).intValue();
                HomeFragment.notifyNewOrders();
                HomeFragment.notifyScheduledOrders();
                return Unit.INSTANCE;
            case 14:
                // The Boolean is unboxed, so null throws NullPointerException.
                final Boolean flag = (Boolean) value;
                // true adds the scheduled-order notice first, and the preparing notice always
                // follows.
                if (flag.booleanValue()) {
                    HomeFragment.notifyScheduledOrders();
                }

                HomeFragment.notifyPreparingOrders();
                return Unit.INSTANCE;
            case 15:
                // Cases 15 and 16 behave the same: the code is passed on to notifyOrdersByCode.
                HomeFragment.notifyOrdersByCode((Integer) value);
                return Unit.INSTANCE;
            case 16:
                HomeFragment.notifyOrdersByCode((Integer) value);
                return Unit.INSTANCE;
            case 25:
                // Keeps the element only if it is a CoroutineDispatcher, and returns null
                // otherwise. Case 26 does the same for the narrower ExecutorCoroutineDispatcher,
                // so an executor-backed dispatcher passes both filters and a plain one passes only
                // this one.
                final CoroutineContext.Element element = (CoroutineContext.Element) value;
                return element instanceof CoroutineDispatcher? (CoroutineDispatcher) element: null;
            case 26:
                final CoroutineContext.Element executorElement = (CoroutineContext.Element) value;
                return executorElement instanceof ExecutorCoroutineDispatcher? (ExecutorCoroutineDispatcher) executorElement: null;
            case 27:
                // Returns 1000L whatever the input is.
                return 1000L;
            case 28:
                // Identity: the input comes back unchanged, including null.
                return value;
            default:
                return null;
        }
    }

    /**
     * The fragment is not stored, and only id is kept.
     */
    public HomeOrderEventHandler(HomeFragment fragment, int id) {
        // Instances from either constructor with the same id therefore behave identically.
        this.id = id;
    }
}
