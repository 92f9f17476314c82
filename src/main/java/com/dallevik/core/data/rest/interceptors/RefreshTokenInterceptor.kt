/*
 * Recovers from an HTTP 401 by exchanging the stored refresh token for new tokens and then sending
 * the request one more time. intercept first sends the request down the chain. A 401 response
 * triggers a POST of the refresh token as JSON to url. That POST goes through a separate
 * OkHttpClient that carries VersionCheckerInterceptor and the supplied Chucker interceptor. A
 * successful refresh response is parsed into RefreshTokenDto. Both tokens are written back to
 * preferencesDataSource under the same keys they are read from. The original request is then
 * resent with a Bearer authorization header.
 */
package com.dallevik.core.data.rest.interceptors

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.dallevik.core.data.dataSource.resources.preferences.PreferencesDataSource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import timber.log.Timber

class RefreshTokenInterceptor(
    val preferencesDataSource: PreferencesDataSource,
    val gson: Gson,
    val chuckerInterceptor: ChuckerInterceptor,
    val url: String,
    val appVersion: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var response = chain.proceed(request)
        // On 401, refresh the tokens and retry the request once with the new access token
        if (response.code == 401) {
            val bodyObj = JSONObject()
            val refreshToken = preferencesDataSource.getString("refresh_token")
            // Without a stored refresh token, the 401 response is returned unchanged and still
            // open.
            if (refreshToken.isNullOrBlank()) return response
            bodyObj.put("refresh_token", refreshToken)
            val requestBody =
                bodyObj.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val newRequest = Request.Builder()
                .url(url)
                .post(requestBody)
                .build()
            // A new client is built for each refresh, so the refresh call does not pass back
            // through this interceptor.
            val clientBuilder = OkHttpClient().newBuilder()
                .addInterceptor(VersionCheckerInterceptor(appVersion = appVersion))
            clientBuilder.addInterceptor(chuckerInterceptor)
            val client = clientBuilder.build()
            val newResponse = client.newCall(newRequest).execute()
            // For any refresh status outside 200 to 299, nothing is stored and the first 401
            // response is returned.
            if (newResponse.code != 401 && newResponse.isSuccessful) {
                var newAccessToken: String? = null
                try {
                    // peekBody copies the body without consuming it, so newResponse can still be
                    // closed below.
                    val bodyString = newResponse.peekBody(Long.MAX_VALUE).string()
                    val tokenData: RefreshTokenDto = gson.fromJson(
                        bodyString,
                        object : TypeToken<RefreshTokenDto>() {}
                    )
                    newAccessToken = tokenData.accessToken
                    val newRefreshToken = tokenData.refreshToken
                    run {
                        preferencesDataSource.putString("access_token", newAccessToken)
                        preferencesDataSource.putString("refresh_token", newRefreshToken)
                    }
                } catch (e: Exception) {
                    // Parse or storage errors are only logged; if the access token was never read,
                    // newAccessToken stays null and no retry happens.
                    Timber.e(e)
                }
                newResponse.close()
                if (newAccessToken != null) {
                    // header replaces any existing authorization value and keeps the rest of the
                    // original request.
                    request = request.newBuilder()
                        .header("authorization", "Bearer $newAccessToken")
                        .build()
                    // The retried response replaces the first, which is closed, and is not checked
                    // again, so there is at most one retry.
                    response.close()
                    response = chain.proceed(request)
                }
            }
        }
        return response
    }
}
