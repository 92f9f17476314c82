package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.navigation.NavController;
import androidx.navigation.NavControllerViewModel;
import androidx.navigation.NavControllerViewModelKt;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.e;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.savedstate.serialization.serializers.SparseArraySerializer;

import app.di.factories.KoinDefinitionFactory;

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
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.internal.PlatformKt;
import kotlinx.serialization.internal.SerializerCache;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.ext.KClassExtKt;

/**
 * id selects the behavior. value must have the type that the branch casts to, or
 * ClassCastException is thrown.
 */
public final class ModuleResolver implements Function1 {
    public final int id;

    public ModuleResolver(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        switch (id) {
            case 0:
                return KClassExtKt.a((KClass) value);
            case 1:
                final Context context = (Context) value;
                // Returns the base of a wrapper and null otherwise, so a sequence walking the
                // context chain stops at the innermost context. Cases 1, 2 and 4 give the same
                // result.
                return context instanceof ContextWrapper? ((ContextWrapper) context).getBaseContext(): null;
            case 2:
                final Context context2 = (Context) value;
                return context2 instanceof ContextWrapper? ((ContextWrapper) context2).getBaseContext(): null;
            case 3:
                final CreationExtras extras = (CreationExtras) value;
                final InitializerViewModelFactory viewModelFactory = NavControllerViewModelKt.a;
                // Each call makes a new NavControllerViewModel, and the extras do not affect it.
                return new NavControllerViewModel();
            case 4:
                final Context wrappedContext = (Context) value;
                final ContextWrapper contextWrapper = wrappedContext instanceof ContextWrapper? (ContextWrapper) wrappedContext: null;
                return contextWrapper != null? contextWrapper.getBaseContext(): null;
            case 5:
                final Context activityContext = (Context) value;
                // A context that is not an Activity yields null.
                return activityContext instanceof Activity? (Activity) activityContext: null;
            case 6:
                return ((NavDestination) value).c;
            case 7:
                NavDestination navDestination = (NavDestination) value;
                // Used to step into nested graphs. A plain destination yields null, which ends the
                // sequence.
                if (navDestination instanceof NavGraph) {
                    NavGraph graph = (NavGraph) navDestination;
                    return graph.k(graph.h.c);
                }
                return null;
            case 8:
                final ViewParent parent = ((View) value).getParent();
                // A parent that is not a View, as at the root of the hierarchy, yields null.
                return parent instanceof View? (View) parent: null;
            case 9:
                // The tag may hold the controller directly or through a WeakReference. A cleared
                // reference yields null.
                final Object tag = ((View) value).getTag(R.id.nav_controller_view_tag);
                if (tag instanceof WeakReference) {
                    return (NavController) ((WeakReference<?>) tag).get();
                } else if (tag instanceof NavController) {
                    return (NavController) tag;
                } else {
                    return null;
                }
            case 10:
                final CreationExtras clearStateExtras = (CreationExtras) value;
                return new FragmentNavigator.ClearEntryStateViewModel();
            case 11:
                return ((Pair<?, ?>) value).component1();
            case 12:
                final List<? extends KSerializer<?>> serializers = (List<? extends KSerializer<?>>) value;
                return new SparseArraySerializer(CollectionsKt.first(serializers));
            case 13:
                ((Integer) value).intValue();
                HomeFragment.notifyNewOrders();
                HomeFragment.notifyScheduledOrders();
                return Unit.INSTANCE;
            case 14:
                final Boolean flag = (Boolean) value;
                // true adds the scheduled-order notice first, and the preparing notice always
                // follows.
                if (flag.booleanValue()) {
                    HomeFragment.notifyScheduledOrders();
                }

                HomeFragment.notifyPreparingOrders();
                return Unit.INSTANCE;
            case 15:
                HomeFragment.notifyOrdersByCode((Integer) value);
                return Unit.INSTANCE;
            case 16:
                HomeFragment.notifyOrdersByCode((Integer) value);
                return Unit.INSTANCE;
            case 17:
                final Module module = (Module) value;
                final Module homeModule = HomeModuleKt.a;
                final KoinDefinitionFactory koinDefinitionFactory = new KoinDefinitionFactory(7);
                Kind kind = Kind.Factory;
                List list = CollectionsKt.emptyList();
                // Both view models are registered with Kind.Factory and an empty list of extra
                // types. HomeViewModel goes through module.a and MainViewModel through e.y.
                FactoryInstanceFactory factoryInstanceFactory = new FactoryInstanceFactory(new BeanDefinition<>(Reflection.getOrCreateKotlinClass(HomeViewModel.class), koinDefinitionFactory, kind, list));
                module.a(factoryInstanceFactory);
                KoinDefinitionFactory singleBindFunction = new KoinDefinitionFactory(8);
                List list2 = CollectionsKt.emptyList();
                e.y(new BeanDefinition<>(Reflection.getOrCreateKotlinClass(MainViewModel.class), singleBindFunction, kind, list2), module);
                return Unit.INSTANCE;
            case 18:
                final Module module2 = (Module) value;
                final Module productsModule = ProductsModuleKt.a;
                final KoinDefinitionFactory koinDefinitionFactory2 = new KoinDefinitionFactory(10);
                Kind kind2 = Kind.Factory;
                List list3 = CollectionsKt.emptyList();
                // Each of the three products view models gets its own KoinDefinitionFactory id:
                // 10, 11 and 12.
                FactoryInstanceFactory factoryInstanceFactory2 = new FactoryInstanceFactory<>(new BeanDefinition<>(Reflection.getOrCreateKotlinClass(ProductsViewModel.class), koinDefinitionFactory2, kind2, list3));
                module2.a(factoryInstanceFactory2);
                KoinDefinitionFactory singleBindFunction2 = new KoinDefinitionFactory(11);
                List list4 = CollectionsKt.emptyList();
                FactoryInstanceFactory factoryInstanceFactory3 = new FactoryInstanceFactory<>(new BeanDefinition<>(Reflection.getOrCreateKotlinClass(ProductsSnoozeOptionsViewModel.class), singleBindFunction2, kind2, list4));
                module2.a(factoryInstanceFactory3);
                KoinDefinitionFactory singleBindFunction3 = new KoinDefinitionFactory(12);
                List list5 = CollectionsKt.emptyList();
                e.y(new BeanDefinition<>(Reflection.getOrCreateKotlinClass(ProductsSearchViewModel.class), singleBindFunction3, kind2, list5), module2);
                return Unit.INSTANCE;
            case 19:
                return InstantKt.b((Character) value);
            case 20:
                return InstantKt.e((Character) value);
            case 21:
                return InstantKt.c((Character) value);
            case 22:
                return InstantKt.a((Character) value);
            case 23:
                return InstantKt.f((Character) value);
            case 24:
                return InstantKt.d((Character) value);
            case 25:
                final CoroutineContext.Element element = (CoroutineContext.Element) value;
                return element instanceof CoroutineDispatcher? (CoroutineDispatcher) element: null;
            case 26:
                final CoroutineContext.Element executorElement = (CoroutineContext.Element) value;
                return executorElement instanceof ExecutorCoroutineDispatcher? (ExecutorCoroutineDispatcher) executorElement: null;
            case 27:
                // Returns 1000L whatever the input is.
                return 1000L;
            case 28:
                return value;
            default:
                final KClass kClass = (KClass) value;
                SerializerCache serializerCache = SerializersCacheKt.a;
                // If no serializer is found and PlatformKt.c accepts the class, a
                // PolymorphicSerializer is used. Otherwise null is returned, so callers must
                // handle null.
                KSerializer serializer = SerializersKt.b(kClass);
                if (serializer == null) {
                    serializer = PlatformKt.c(kClass)? new PolymorphicSerializer(kClass): null;
                }

                return serializer;
        }
    }

    /**
     * The fragment is not stored, and only id is kept.
     */
    public ModuleResolver(HomeFragment fragment, int id) {
        this.id = id;
    }
}
