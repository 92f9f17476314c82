/*
 * Loads the support pages for the help screen and exposes them as a one-shot event.
 * getSupportPages runs on the main dispatcher with the base class's exception handler. It marks
 * the model as preparing, fetches the pages from the general repository and posts the result, then
 * marks the model idle.
 */
package get.dukan.store.app.presentation.view.help_support

import androidx.lifecycle.viewModelScope
import com.dallevik.core.util.CoroutineContextProvider
import com.dallevik.core.util.SingleLiveEvent
import get.dukan.store.app.domain.model.general.SupportPage
import get.dukan.store.app.domain.repository.general.GeneralRepository
import get.dukan.store.app.domain.repository.user.UserRepository
import get.dukan.store.app.presentation.view.base.BaseViewModel
import kotlinx.coroutines.launch

class HelpSupportViewModel(
    userRepository: UserRepository,
    private val generalRepository: GeneralRepository,
    coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel<Any>(userRepository, coroutineContextProvider) {

    // Support pages loaded by getSupportPages.
    val supportPages: SingleLiveEvent<List<SupportPage>> = SingleLiveEvent()

    // Loads the support pages and publishes them through supportPages.
    fun getSupportPages() {
        viewModelScope.launch(context = contextProvider.getMainDispatcher() + exceptionHandler) {
            markPreparing()

            // If the fetch throws, the exception handler receives the error and markIdle below is
            // never reached.
            val generalData = generalRepository.fetchGeneralData()
            // postValue publishes the value on the main thread.
            supportPages.postValue(generalData)

            markIdle()
        }
    }

}
