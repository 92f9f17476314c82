package get.dukan.store.app.presentation.view.country_code_selection

import androidx.lifecycle.viewModelScope
import com.dallevik.core.util.CoroutineContextProvider
import com.dallevik.core.util.SingleLiveEvent
import get.dukan.store.app.domain.model.country.Country
import get.dukan.store.app.domain.repository.countries.CountriesRepository
import get.dukan.store.app.domain.repository.user.UserRepository
import get.dukan.store.app.presentation.view.base.BaseViewModel
import kotlinx.coroutines.launch

class CountriesViewModel(
    private val countriesRepository: CountriesRepository,
    userRepository: UserRepository,
    contextProvider: CoroutineContextProvider
) : BaseViewModel<Any>(userRepository, contextProvider) {

    val countriesEvent = SingleLiveEvent<List<Country>>()

    /**
     * Unfiltered list kept for search filtering; it is set only once fetchCountries returns, so
     * until then a search matches nothing.
     */
    var allCountriesList: List<Country> = emptyList()

    fun loadInput() {
        // Runs on the main thread; a failure goes to exceptionHandler and skips both the post and
        // markIdle.
        viewModelScope.launch(exceptionHandler) {
            markPreparing()
            allCountriesList = countriesRepository.fetchCountries()
            // postValue: observers get the list on the main thread.
            countriesEvent.postValue(allCountriesList)
            markIdle()
        }
    }
}
