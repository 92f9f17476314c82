/*
 * Declares the login and logout endpoints as suspending calls that return the raw Retrofit
 * Response, so HTTP status and body are left for the caller to inspect.
 */
package get.dukan.store.app.data.api.auth

import get.dukan.store.app.data.dto.auth.AuthDto
import get.dukan.store.app.data.dto.auth.LoginRequestDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {
    @POST("vendor/pos/v1/platform/auth/login")
    suspend fun login(@Body dto: LoginRequestDto): Response<AuthDto>

    /**
     * Response<Void> carries no body, so only the status tells the outcome.
     */
    @POST("vendor/pos/v1/platform/auth/logout")
    suspend fun logout(): Response<Void>
}
