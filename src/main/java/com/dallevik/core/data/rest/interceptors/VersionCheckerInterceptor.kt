/*
 * Adds four client headers to each request passing through: app type, market, platform and the
 * given version.
 */
package com.dallevik.core.data.rest.interceptors

import okhttp3.Interceptor
import okhttp3.Response

internal class VersionCheckerInterceptor(
    private val appVersion: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        requestBuilder.run {
            addHeader("App-Type", "vendor_pos")
            // The market sent is always GOOGLE, lowercased to "google".
            addHeader("App-Market", Market.GOOGLE.name.lowercase())
            addHeader("App-Platform", "android")
            addHeader("App-Version", appVersion)
        }
        return chain.proceed(requestBuilder.build())
    }

    enum class Market {
        GOOGLE,
        HUAWEI;
    }
}
