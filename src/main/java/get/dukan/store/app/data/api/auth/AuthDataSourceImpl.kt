package get.dukan.store.app.data.api.auth

import get.dukan.store.app.data.api.PublicApiFunctions
import get.dukan.store.app.data.dto.auth.LoginRequestDto
import get.dukan.store.app.data.response.apiCall

class AuthDataSourceImpl(private val api: PublicApiFunctions) : AuthDataSource {
    /**
     * Each call passes its own label to apiCall, which keeps the two calls distinguishable.
     */
    override suspend fun login(dto: LoginRequestDto): Any? = apiCall({ api.login(dto) }, "login API")
    override suspend fun logout(): Any? = apiCall({ api.logout() }, "logout API")
}
