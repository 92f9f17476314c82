/*
 * Declares the shared HTTP stack as Koin singletons: logging, auth and public interceptors, Gson
 * with its converter factory, the public API functions and the OkHttp client builder.
 */
package get.dukan.store.app.presentation.di

import com.dallevik.core.data.rest.interceptors.AuthInterceptor
import com.dallevik.core.data.rest.interceptors.PublicInterceptor
import com.google.gson.Gson
import get.dukan.store.app.data.api.PublicApiFunctions
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.gson.GsonConverterFactory
import org.koin.dsl.module

val networkModule = module {
    single<HttpLoggingInterceptor>(definition = definitionOf(3))
    single<AuthInterceptor>(definition = definitionOf(4))
    single<PublicInterceptor>(definition = definitionOf(5))
    single<Gson>(definition = definitionOf(6))
    single<GsonConverterFactory>(definition = definitionOf(7))
    single<PublicApiFunctions>(definition = definitionOf(9))
    // The builder is a single, so every consumer gets the same instance, and a change one consumer
    // makes to it is seen by the others.
    single<OkHttpClient.Builder>(definition = definitionOf(10))
}
