/*
 * Declares one suspending fetch that returns support pages as a list.
 */
package get.dukan.store.app.domain.repository.general

import get.dukan.store.app.domain.model.general.SupportPage

interface GeneralRepository {
    suspend fun fetchGeneralData(): List<SupportPage>
}
