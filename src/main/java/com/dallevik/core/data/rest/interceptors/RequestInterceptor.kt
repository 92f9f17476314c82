/*
 * Base for OkHttp interceptors that copy the outgoing request, let a subclass set headers on it,
 * then pass it on down the chain.
 */
package com.dallevik.core.data.rest.interceptors

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * An interceptor that only adds headers to the outgoing request.
 */
abstract class RequestInterceptor : Interceptor {
    abstract fun addHeaders(builder: Request.Builder)

    override fun intercept(chain: Interceptor.Chain): Response {
        // OkHttp requests cannot be changed, so headers go onto a builder copied from the request.
        val builder = chain.request().newBuilder()
        addHeaders(builder)
        return chain.proceed(builder.build())
    }
}
