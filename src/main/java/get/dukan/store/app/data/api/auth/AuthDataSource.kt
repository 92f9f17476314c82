package get.dukan.store.app.data.api.auth

import get.dukan.store.app.data.dto.auth.LoginRequestDto

/**
 * Results are typed Any?, so callers must check or cast what comes back.
 */
interface AuthDataSource {
    suspend fun login(dto: LoginRequestDto): Any?
    suspend fun logout(): Any?
}
