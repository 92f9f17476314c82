/*
 * Sets the response format and language headers on every request.
 */
package com.dallevik.core.data.rest.interceptors

import com.dallevik.core.util.LangHelper
import okhttp3.Request

/** Asks for JSON in the app's current language. */
class PublicInterceptor : RequestInterceptor() {
    override fun addHeaders(builder: Request.Builder) {
        builder.header("Accept", "application/json")
        // Sends a bare language code such as en or ar, with no region.
        builder.header("Accept-Language", LangHelper.getLanguage())
    }
}
