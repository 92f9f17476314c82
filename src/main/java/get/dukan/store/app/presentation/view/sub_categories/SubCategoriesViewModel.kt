/*
 * Declares nothing of its own; the navigation and error events the fragment observes come from
 * BaseViewModel, which is given the repository and provider.
 */
package get.dukan.store.app.presentation.view.sub_categories

import com.dallevik.core.util.CoroutineContextProvider
import get.dukan.store.app.domain.repository.user.UserRepository
import get.dukan.store.app.presentation.view.base.BaseViewModel

class SubCategoriesViewModel(private val userRepository: UserRepository,
                              provider: CoroutineContextProvider) : BaseViewModel<Any>(userRepository, provider)
