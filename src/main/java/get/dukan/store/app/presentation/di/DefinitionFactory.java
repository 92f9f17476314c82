/*
 * Builds the objects handed out by Koin definitions, with the type field of an instance picking
 * which object invoke constructs. Koin passes the resolving Scope and a ParametersHolder. Each
 * branch fetches its dependencies from the scope by Kotlin class, with no qualifier or parameters,
 * and no branch reads the ParametersHolder. Branches reach each other only through those lookups.
 * Resolving a view model therefore walks down through use cases, repositories and data sources to
 * the Retrofit API of branch 9, which itself needs the OkHttp builder, interceptors, Gson pieces,
 * preferences and the Android Context.
 */
package get.dukan.store.app.presentation.di;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.dallevik.core.data.dataSource.resources.preferences.PreferencesDataSource;
import com.dallevik.core.data.rest.interceptors.AuthInterceptor;
import com.dallevik.core.data.rest.interceptors.DeviceInfoInterceptor;
import com.dallevik.core.data.rest.interceptors.PublicInterceptor;
import com.dallevik.core.data.rest.interceptors.RefreshTokenInterceptor;
import com.dallevik.core.data.rest.interceptors.RequestInterceptor;
import com.dallevik.core.data.rest.interceptors.VersionCheckerInterceptor;
import com.dallevik.core.util.CoroutineContextProvider;
import com.google.gson.Gson;

import get.dukan.store.app.data.api.PublicApiFunctions;
import get.dukan.store.app.data.api.auth.AuthDataSource;
import get.dukan.store.app.data.api.countries.CountriesDataSource;
import get.dukan.store.app.data.api.general.GeneralDataSource;
import get.dukan.store.app.data.api.languageSelection.LanguageSelectionDataSource;
import get.dukan.store.app.data.api.languageSelection.LanguageSelectionDataSourceImpl;
import get.dukan.store.app.data.api.orders.OrderDataSource;
import get.dukan.store.app.data.api.products.ProductsDataSource;
import get.dukan.store.app.data.api.products.ProductsDataSourceImpl;
import get.dukan.store.app.data.api.profile.ProfileDataSource;
import get.dukan.store.app.data.repository.countries.CountriesRepositoryImpl;
import get.dukan.store.app.data.repository.general.GeneralRepositoryImpl;
import get.dukan.store.app.data.repository.languageSelection.LanguageSelectionRepositoryImpl;
import get.dukan.store.app.data.repository.order.OrderRepositoryImpl;
import get.dukan.store.app.data.repository.products.ProductsRepositoryImpl;
import get.dukan.store.app.data.repository.user.UserRepositoryImpl;
import get.dukan.store.app.domain.repository.languageSelection.LanguageSelectionRepository;
import get.dukan.store.app.domain.repository.order.OrderRepository;
import get.dukan.store.app.domain.repository.user.UserRepository;
import get.dukan.store.app.domain.usecase.LanguageSelectionUseCase;
import get.dukan.store.app.domain.usecase.UpdateDeviceTokenUseCase;
import get.dukan.store.app.domain.usecase.user.LoginUseCase;
import get.dukan.store.app.presentation.util.ApplicationUtilsKt;
import get.dukan.store.app.presentation.util.EventBus;
import get.dukan.store.app.presentation.util.connectivity.ConnectivityObserverImpl;
import get.dukan.store.app.presentation.view.auth.login.LoginViewModel;
import get.dukan.store.app.presentation.view.order.dashboard.OrdersDashboardViewModel;
import get.dukan.store.app.presentation.view.order.details.DetailedOrderViewModel;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.koin.android.error.MissingAndroidContextException;
import org.koin.core.error.NoDefinitionFoundException;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DefinitionFactory implements Function2 {
    /**
     * Selects the branch of invoke: values 0 to 21 each build one distinct object, and any value
     * outside 0 to 21, negative or above, falls to the default branch and builds an
     * OrdersDashboardViewModel.
     */
    public final int type;

    /**
     * Stores the selector as given; no range check happens here or in invoke.
     */
    public DefinitionFactory(int i) {
        this.type = i;
    }

    /**
     * Every branch first casts obj to Scope and obj2 to ParametersHolder, so a call with other
     * argument types fails with ClassCastException before anything is built.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                // EventBus takes no dependencies, so nothing is looked up in the scope.
                return new EventBus();
            case 1:
                Scope single2 = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                // This branch and the next both take PublicApiFunctions from the scope; branch 9
                // is the branch here that builds one.
                Object publicApi = single2.get(Reflection.getOrCreateKotlinClass(PublicApiFunctions.class), null, null);
                return new ProductsDataSourceImpl((PublicApiFunctions) publicApi);
            case 2:
                Scope single3 = (Scope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                Object publicApi2 = single3.get(Reflection.getOrCreateKotlinClass(PublicApiFunctions.class), null, null);
                return new LanguageSelectionDataSourceImpl((PublicApiFunctions) publicApi2);
            case 3:
                Scope single4 = (Scope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                // BODY level makes the logging interceptor record request and response lines,
                // headers and bodies.
                httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
                return httpLoggingInterceptor;
            case 4:
                Scope single5 = (Scope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                // The auth interceptor gets the preferences data source from the scope; branch 9
                // later places it first among the interceptors it adds.
                Object preferences = single5.get(Reflection.getOrCreateKotlinClass(PreferencesDataSource.class), null, null);
                return new AuthInterceptor((PreferencesDataSource) preferences);
            case 5:
                Scope single6 = (Scope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                try {
                    // The Context result is not passed on; the lookup makes construction fail when
                    // the scope has no Context, where a NoDefinitionFoundException is converted
                    // below and any other exception is rethrown unchanged.
                    Object androidContext = single6.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    return new PublicInterceptor();
                } catch (Exception unused) {
                    // Koin's exceptions are checked for javac, so the lookup's is caught as Exception.
                    if (!(unused instanceof NoDefinitionFoundException)) throw unused;
                    // Callers see a RuntimeException whose cause is the
                    // MissingAndroidContextException telling them to configure androidContext().
                    throw new RuntimeException(new MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration."));
                }
            case 6:
                Scope single7 = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                // A default-configured Gson; branches 7, 9 and 11 take theirs from the scope.
                return new Gson();
            case 7:
                Scope single8 = (Scope) obj;
                ParametersHolder it8 = (ParametersHolder) obj2;
                Object gsonInstance = single8.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
                Gson gson = (Gson) gsonInstance;
                // A null Gson becomes a NullPointerException with the message gson == null before
                // the converter factory is created.
                Objects.requireNonNull(gson, "gson == null");
                return GsonConverterFactory.create(gson);
            case 8:
                Scope single9 = (Scope) obj;
                ParametersHolder it9 = (ParametersHolder) obj2;
                // Needs an Android Context in the scope; unlike branch 5, a missing one surfaces
                // as Koin's own lookup exception.
                Object androidContext2 = single9.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new ConnectivityObserverImpl((Context) androidContext2);
            case 9:
                Scope single10 = (Scope) obj;
                ParametersHolder it10 = (ParametersHolder) obj2;
                // Starts from the OkHttpClient.Builder in the scope, which branch 10 supplies with
                // 30-second timeouts; the interceptors below are added to that builder object
                // itself.
                Object builderInstance = single10.get(Reflection.getOrCreateKotlinClass(OkHttpClient.Builder.class), null, null);
                OkHttpClient.Builder builder = (OkHttpClient.Builder) builderInstance;
                // interceptors() exposes the builder's own application-interceptor list, so addAll
                // below changes the builder directly.
                List<Interceptor> interceptors = builder.interceptors();
                Object loggingInterceptor = single10.get(Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, null);
                // Adds AuthInterceptor and then PublicInterceptor; joining with an empty list
                // leaves just those two. OkHttp runs application interceptors in list order, so
                // with the builder from branch 10, which starts with none, a request passes Auth,
                // Public, VersionChecker, DeviceInfo, Chucker and RefreshToken in that sequence.
                interceptors.addAll((Collection) CollectionsKt.plus((Collection) CollectionsKt.listOf((Object[]) new RequestInterceptor[]{(AuthInterceptor) single10.get(Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null, null), (PublicInterceptor) single10.get(Reflection.getOrCreateKotlinClass(PublicInterceptor.class), null, null)}), (Iterable) CollectionsKt.emptyList()));
                String appVersion = ApplicationUtilsKt.getAppVersion();
                // VersionCheckerInterceptor and RefreshTokenInterceptor each get the app version
                // through a separate getAppVersion call.
                builder.addInterceptor(new VersionCheckerInterceptor(appVersion));
                builder.addInterceptor(new DeviceInfoInterceptor());
                Object androidContext3 = single10.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // addInterceptor returns the same builder, so addInterceptor and builder name one
                // object, and the refresh interceptor added through it below still lands on the
                // client built from builder.
                OkHttpClient.Builder addInterceptor = builder.addInterceptor(new ChuckerInterceptor((Context) androidContext3));
                Object preferencesInstance = single10.get(Reflection.getOrCreateKotlinClass(PreferencesDataSource.class), null, null);
                PreferencesDataSource preferencesDataSource = (PreferencesDataSource) preferencesInstance;
                Object gsonInstance2 = single10.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
                Gson gson2 = (Gson) gsonInstance2;
                Object androidContext4 = single10.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // A second ChuckerInterceptor, separate from the one in the chain, is handed to
                // RefreshTokenInterceptor.
                ChuckerInterceptor chuckerInterceptor = new ChuckerInterceptor((Context) androidContext4);
                StringBuilder sb = new StringBuilder();
                Object preferencesInstance2 = single10.get(Reflection.getOrCreateKotlinClass(PreferencesDataSource.class), null, null);
                sb.append(((PreferencesDataSource) preferencesInstance2).getApiUrl());
                // The token path is appended by plain concatenation with no separator added. It
                // joins cleanly only when the API URL ends in a slash, which the base URL check
                // below also demands of the same getApiUrl value.
                sb.append("vendor/pos/v1/platform/auth/token");
                String sb2 = sb.toString();
                String appVersion2 = ApplicationUtilsKt.getAppVersion();
                addInterceptor.addInterceptor(new RefreshTokenInterceptor(preferencesDataSource, gson2, chuckerInterceptor, sb2, appVersion2));
                // The client is built only after every interceptor is added; changes made to the
                // builder after this call do not reach this client.
                OkHttpClient build = builder.build();
                Object factoryInstance = single10.get(Reflection.getOrCreateKotlinClass(GsonConverterFactory.class), null, null);
                GsonConverterFactory factory = (GsonConverterFactory) factoryInstance;
                Object preferencesInstance3 = single10.get(Reflection.getOrCreateKotlinClass(PreferencesDataSource.class), null, null);
                // The base URL is the API URL from preferences, read again here rather than
                // reusing the value used for the token path.
                String baseUrl2 = ((PreferencesDataSource) preferencesInstance3).getApiUrl();
                Retrofit.Builder builder2 = new Retrofit.Builder();
                Objects.requireNonNull(baseUrl2, "baseUrl == null");
                // HttpUrl.get throws IllegalArgumentException for a string that is not a valid
                // http or https URL.
                HttpUrl httpUrlParse = HttpUrl.get(baseUrl2);
                Objects.requireNonNull(httpUrlParse, "baseUrl == null");
                List<String> pathSegments = httpUrlParse.pathSegments();
                // A path ending in a slash yields an empty last segment. A path of /api/ gives
                // segments api and an empty string and passes, /api gives only api and is
                // rejected, and a bare host has a single empty segment and passes.
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + httpUrlParse);
                }
                builder2.baseUrl(httpUrlParse);
                Objects.requireNonNull(build, "client == null");
                builder2.client(build);
                Objects.requireNonNull(factory, "factory == null");
                builder2.addConverterFactory(factory);
                // Retrofit creates a PublicApiFunctions implementation whose calls go through the
                // client, converter factory and base URL set above.
                Object api = builder2.build().create(PublicApiFunctions.class);
                return (PublicApiFunctions) api;
            case 10:
                Scope single11 = (Scope) obj;
                ParametersHolder it11 = (ParametersHolder) obj2;
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // Both values are 30 seconds converted to 30000 milliseconds; the first sets the
                // connect timeout, the second both the read and write timeouts.
                long millis = timeUnit.toMillis(30L);
                long millis2 = timeUnit.toMillis(30L);
                // Returns the builder rather than a client so that branch 9 can add interceptors
                // before building; newBuilder on a fresh OkHttpClient starts from default
                // settings.
                return new OkHttpClient().newBuilder().connectTimeout(millis, TimeUnit.MILLISECONDS).readTimeout(millis2, TimeUnit.MILLISECONDS).writeTimeout(millis2, TimeUnit.MILLISECONDS);
            case 11:
                Scope single12 = (Scope) obj;
                ParametersHolder it12 = (ParametersHolder) obj2;
                Object orderDataSource = single12.get(Reflection.getOrCreateKotlinClass(OrderDataSource.class), null, null);
                Object preferences2 = single12.get(Reflection.getOrCreateKotlinClass(PreferencesDataSource.class), null, null);
                Object gson3 = single12.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
                // The order repository takes its data source, preferences and Gson from the scope;
                // no branch here builds OrderDataSource or the data sources used by branches 12 to
                // 14.
                return new OrderRepositoryImpl((OrderDataSource) orderDataSource, (PreferencesDataSource) preferences2, (Gson) gson3);
            case 12:
                Scope single13 = (Scope) obj;
                ParametersHolder it13 = (ParametersHolder) obj2;
                Object profileDataSource = single13.get(Reflection.getOrCreateKotlinClass(ProfileDataSource.class), null, null);
                Object authDataSource = single13.get(Reflection.getOrCreateKotlinClass(AuthDataSource.class), null, null);
                Object preferences3 = single13.get(Reflection.getOrCreateKotlinClass(PreferencesDataSource.class), null, null);
                return new UserRepositoryImpl((ProfileDataSource) profileDataSource, (AuthDataSource) authDataSource, (PreferencesDataSource) preferences3);
            case 13:
                Scope single14 = (Scope) obj;
                ParametersHolder it14 = (ParametersHolder) obj2;
                Object countriesDataSource = single14.get(Reflection.getOrCreateKotlinClass(CountriesDataSource.class), null, null);
                return new CountriesRepositoryImpl((CountriesDataSource) countriesDataSource);
            case 14:
                Scope single15 = (Scope) obj;
                ParametersHolder it15 = (ParametersHolder) obj2;
                Object generalDataSource = single15.get(Reflection.getOrCreateKotlinClass(GeneralDataSource.class), null, null);
                return new GeneralRepositoryImpl((GeneralDataSource) generalDataSource);
            case 15:
                Scope single16 = (Scope) obj;
                ParametersHolder it16 = (ParametersHolder) obj2;
                Object productsDataSource = single16.get(Reflection.getOrCreateKotlinClass(ProductsDataSource.class), null, null);
                // The products and language-selection repositories wrap the data sources built by
                // branches 1 and 2.
                return new ProductsRepositoryImpl((ProductsDataSource) productsDataSource);
            case 16:
                Scope single17 = (Scope) obj;
                ParametersHolder it17 = (ParametersHolder) obj2;
                Object languageSelectionDataSource = single17.get(Reflection.getOrCreateKotlinClass(LanguageSelectionDataSource.class), null, null);
                return new LanguageSelectionRepositoryImpl((LanguageSelectionDataSource) languageSelectionDataSource);
            case 17:
                Scope single18 = (Scope) obj;
                ParametersHolder it18 = (ParametersHolder) obj2;
                Object userRepository = single18.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
                Object preferences4 = single18.get(Reflection.getOrCreateKotlinClass(PreferencesDataSource.class), null, null);
                return new UpdateDeviceTokenUseCase((UserRepository) userRepository, (PreferencesDataSource) preferences4);
            case 18:
                Scope single19 = (Scope) obj;
                ParametersHolder it19 = (ParametersHolder) obj2;
                Object languageSelectionRepository = single19.get(Reflection.getOrCreateKotlinClass(LanguageSelectionRepository.class), null, null);
                return new LanguageSelectionUseCase((LanguageSelectionRepository) languageSelectionRepository);
            case 19:
                Scope single20 = (Scope) obj;
                ParametersHolder it20 = (ParametersHolder) obj2;
                Object userRepository2 = single20.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
                Object updateDeviceTokenUseCase = single20.get(Reflection.getOrCreateKotlinClass(UpdateDeviceTokenUseCase.class), null, null);
                // LoginUseCase needs UpdateDeviceTokenUseCase, so resolving it also resolves
                // branch 17 and, through it, the user repository of branch 12 along with
                // preferences.
                return new LoginUseCase((UserRepository) userRepository2, (UpdateDeviceTokenUseCase) updateDeviceTokenUseCase);
            case 20:
                Scope viewModel = (Scope) obj;
                ParametersHolder it21 = (ParametersHolder) obj2;
                Object userRepository3 = viewModel.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
                Object loginUseCase = viewModel.get(Reflection.getOrCreateKotlinClass(LoginUseCase.class), null, null);
                Object contextProvider = viewModel.get(Reflection.getOrCreateKotlinClass(CoroutineContextProvider.class), null, null);
                // All three view model branches take the user repository and a
                // CoroutineContextProvider, which no branch here builds.
                return new LoginViewModel((UserRepository) userRepository3, (LoginUseCase) loginUseCase, (CoroutineContextProvider) contextProvider);
            case 21:
                Scope viewModel2 = (Scope) obj;
                ParametersHolder it22 = (ParametersHolder) obj2;
                Object userRepository4 = viewModel2.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
                Object orderRepository = viewModel2.get(Reflection.getOrCreateKotlinClass(OrderRepository.class), null, null);
                Object contextProvider2 = viewModel2.get(Reflection.getOrCreateKotlinClass(CoroutineContextProvider.class), null, null);
                return new DetailedOrderViewModel((UserRepository) userRepository4, (OrderRepository) orderRepository, (CoroutineContextProvider) contextProvider2);
            default:
                Scope viewModel3 = (Scope) obj;
                ParametersHolder it23 = (ParametersHolder) obj2;
                Object userRepository5 = viewModel3.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
                Object orderRepository2 = viewModel3.get(Reflection.getOrCreateKotlinClass(OrderRepository.class), null, null);
                Object contextProvider3 = viewModel3.get(Reflection.getOrCreateKotlinClass(CoroutineContextProvider.class), null, null);
                // The dashboard and detailed-order view models take identical dependencies: the
                // user repository, the order repository of branch 11 and the context provider.
                return new OrdersDashboardViewModel((UserRepository) userRepository5, (OrderRepository) orderRepository2, (CoroutineContextProvider) contextProvider3);
        }
    }
}
