package get.dukan.store.app.data.api.auth

import get.dukan.store.app.data.dto.auth.LoginRequestDto
import get.dukan.store.app.data.dto.auth.AuthDto
import com.dallevik.core.data.rest.response.Result

/**
 * Each call returns Result.Success with the body, or Result.Error with the failure.
 */
interface AuthDataSource {
    suspend fun login(dto: LoginRequestDto): Result<AuthDto>
    suspend fun logout(): Result<Void>
}
