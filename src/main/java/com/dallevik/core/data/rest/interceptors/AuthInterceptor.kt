/*
 * Adds a bearer authorization header taken from the stored access token.
 */
package com.dallevik.core.data.rest.interceptors

import com.dallevik.core.data.dataSource.resources.preferences.PreferencesDataSource
import okhttp3.Request

/** Sends the stored access token, the same header RefreshTokenInterceptor retries with. */
class AuthInterceptor(private val preferencesDataSource: PreferencesDataSource) : RequestInterceptor() {
    override fun addHeaders(builder: Request.Builder) {
        // If no token is stored (null), the request goes out with no authorization header.
        preferencesDataSource.getString("access_token")?.let { builder.header("authorization", "Bearer $it") }
    }
}
