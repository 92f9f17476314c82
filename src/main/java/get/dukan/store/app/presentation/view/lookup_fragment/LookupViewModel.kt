/*
 * View model for the lookup dialog, with a user repository and a coroutine provider passed to
 * BaseViewModel. It adds only the event that carries the displayed list.
 */
package get.dukan.store.app.presentation.view.lookup_fragment

import com.dallevik.core.util.CoroutineContextProvider
import com.dallevik.core.util.SingleLiveEvent
import get.dukan.store.app.domain.model.lookup.KeyValueModel
import get.dukan.store.app.domain.repository.user.UserRepository
import get.dukan.store.app.presentation.view.base.BaseViewModel

class LookupViewModel(
    repository: UserRepository,
    coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel<LookupFragmentArgs>(repository, coroutineContextProvider) {

    /**
     * Written by the fragment from its arguments, then observed by it to fill the adapter.
     */
    val dataListEvent: SingleLiveEvent<List<KeyValueModel>> = SingleLiveEvent()
}
