/*
 * Passes each AuthApi call as a lambda to apiCall with a label naming it, so the request runs only
 * when apiCall invokes it; apiCall's Result is returned unchanged.
 */
package get.dukan.store.app.data.api.auth

import get.dukan.store.app.data.api.PublicApiFunctions
import get.dukan.store.app.data.dto.auth.LoginRequestDto
import get.dukan.store.app.data.response.apiCall
import get.dukan.store.app.data.dto.auth.AuthDto
import com.dallevik.core.data.rest.response.Result

class AuthDataSourceImpl(private val api: PublicApiFunctions) : AuthDataSource {
    override suspend fun login(dto: LoginRequestDto): Result<AuthDto> = apiCall({ api.login(dto) }, "login API")
    override suspend fun logout(): Result<Void> = apiCall({ api.logout() }, "logout API")
}
