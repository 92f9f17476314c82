package get.dukan.store.app.domain.repository.general

/**
 * Results are untyped Any?, so callers must check the runtime type.
 */
interface GeneralRepository {
    suspend fun fetchGeneralData(): Any?
}
