/*
 * Gson target for the token refresh response's access_token and refresh_token fields.
 */
package com.dallevik.core.data.rest.interceptors

import com.google.gson.annotations.SerializedName

internal data class RefreshTokenDto(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("refresh_token") val refreshToken: String
)
