/*
 * Loads support pages through the general data source, unwraps the result and converts each entry
 * of the response's item list with toSupportPage.
 */
package get.dukan.store.app.data.repository.general

import com.dallevik.core.data.rest.response.EmptyBodyException
import com.dallevik.core.data.rest.response.Result
import get.dukan.store.app.data.api.general.GeneralDataSource
import get.dukan.store.app.domain.repository.general.GeneralRepository

class GeneralRepositoryImpl(
    private val dataSource: GeneralDataSource
) : GeneralRepository {

    override suspend fun fetchGeneralData() = run {
        val response = dataSource.getSupportPages()
        when (response) {
            is Result.Success -> {
                // Null data on success throws EmptyBodyException, and an error result rethrows its
                // own exception, so callers receive only the mapped list.
                val body = response.data ?: throw EmptyBodyException()
                body.items.map { it.toSupportPage() }
            }

            is Result.Error -> throw response.exception
        }
    }
}
