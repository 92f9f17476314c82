package get.dukan.store.app.data.api.auth

import get.dukan.store.app.data.dto.auth.LoginRequestDto
import get.dukan.store.app.data.dto.auth.AuthDto
import com.dallevik.core.data.rest.response.Result

/**
 * Results are typed Any?, so callers must check or cast what comes back.
 */
interface AuthDataSource {
    suspend fun login(dto: LoginRequestDto): Result<AuthDto>
    suspend fun logout(): Result<Void>
}
