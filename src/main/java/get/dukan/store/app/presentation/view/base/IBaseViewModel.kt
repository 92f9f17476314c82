/*
 * Callers observe getProgress, which holds IDLE or PREPARING and can be changed by anyone holding
 * it.
 */
package get.dukan.store.app.presentation.view.base

import androidx.lifecycle.MutableLiveData

/** A view model whose screen shows a progress indicator while it is preparing. */
interface IBaseViewModel {
    enum class Progress { IDLE, PREPARING }

    fun getProgress(): MutableLiveData<Progress>
}
