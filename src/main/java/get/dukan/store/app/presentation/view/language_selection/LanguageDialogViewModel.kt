/*
 * Saves a chosen language in a coroutine and raises the progress state while it runs. It then
 * emits the language on languageSelectedEvent, which the dialog turns into a locale change.
 */
package get.dukan.store.app.presentation.view.language_selection

import androidx.lifecycle.viewModelScope
import com.dallevik.core.util.CoroutineContextProvider
import com.dallevik.core.util.SingleLiveEvent
import get.dukan.store.app.domain.repository.user.UserRepository
import get.dukan.store.app.domain.usecase.LanguageSelectionUseCase
import get.dukan.store.app.presentation.view.base.BaseViewModel
import kotlinx.coroutines.launch

class LanguageDialogViewModel(
    private val languageSelectionUseCase: LanguageSelectionUseCase,
    private val userRepository: UserRepository,
    provider: CoroutineContextProvider
) : BaseViewModel<Any>(userRepository, provider) {

    /**
     * Starts as "en", so its initial value is English.
     */
    val languageSelectedEvent: SingleLiveEvent<String> = SingleLiveEvent("en")

    /** Whether a user is signed in: LanguageSelectionClickListener saves the language on the server only then. */
    @JvmField
    val userSession: UserRepository = userRepository

    /**
     * If saveLanguage throws, the event and markIdle are skipped, and exceptionHandler receives
     * the failure.
     */
    fun selectLanguage(language: String) {
        viewModelScope.launch(exceptionHandler) {
            markPreparing()
            languageSelectionUseCase.languageSelectionRepository.saveLanguage(language)
            // This is set only after the save returns, so the locale changes only after a
            // successful save.
            languageSelectedEvent.value = language
            markIdle()
        }
    }

}
