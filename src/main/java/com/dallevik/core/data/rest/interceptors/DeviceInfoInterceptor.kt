/*
 * Adds headers giving the device's maker, model and OS release to every request.
 */
package com.dallevik.core.data.rest.interceptors

import android.os.Build
import okhttp3.Request

/** Tells the server which device and OS version the request comes from. */
class DeviceInfoInterceptor : RequestInterceptor() {
    override fun addHeaders(builder: Request.Builder) {
        builder.header("Device-Model", "${Build.MANUFACTURER} ${Build.MODEL}")
        // A null release string is sent as an empty header value.
        builder.header("Device-OS-Version", Build.VERSION.RELEASE ?: "")
    }
}
