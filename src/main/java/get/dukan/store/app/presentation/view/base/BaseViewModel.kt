/*
 * Base view model that owns the progress state shown by the loader and three one-shot event
 * streams for errors, navigation and validation. Coroutines that install exceptionHandler have
 * their failures reset progress and routed by type. A failure goes either to the NYBus channels
 * that BaseActivity and BaseFragment listen on, or into errorEvent for the screen to display.
 */
package get.dukan.store.app.presentation.view.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dallevik.core.data.exception.CoreException
import com.dallevik.core.data.exception.NotSupportedException
import com.dallevik.core.data.exception.UnAuthorizedException
import com.dallevik.core.util.CoroutineContextProvider
import com.dallevik.core.util.LangHelper
import com.dallevik.core.util.SingleLiveEvent
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.mindorks.nybus.NYBus
import get.dukan.store.app.domain.model.validation.ValidationModel
import get.dukan.store.app.domain.repository.user.UserRepository
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class BaseViewModel<T>(
    repository: UserRepository,
    val contextProvider: CoroutineContextProvider
) : ViewModel(), LifecycleObserver, IBaseViewModel {

    private val progress = MutableLiveData<IBaseViewModel.Progress>()

    final override fun getProgress(): MutableLiveData<IBaseViewModel.Progress> {
        return progress
    }

    /**
     * Skips the write when progress is already preparing, so observers are not notified twice.
     * Like markIdle, it sets LiveData.value and must run on the main thread.
     */
    fun markPreparing() {
        if (progress.value != IBaseViewModel.Progress.PREPARING)
            progress.value = IBaseViewModel.Progress.PREPARING
    }

    fun markIdle() {
        progress.value = IBaseViewModel.Progress.IDLE
    }

    val errorEvent = SingleLiveEvent<Throwable>() // error
    val navigationEvent = SingleLiveEvent<Any>()
    val validationEvent = SingleLiveEvent<ValidationModel>()

    init {
        progress.value = IBaseViewModel.Progress.IDLE
    }

    val exceptionHandler: CoroutineExceptionHandler =
        object : CoroutineExceptionHandler, AbstractCoroutineContextElement(
            CoroutineExceptionHandler
        ) {
            override fun handleException(context: CoroutineContext, e: Throwable) {
                // The handler can be called on any thread, so the work moves to the main
                // dispatcher before touching LiveData. Launching in GlobalScope keeps it running
                // even though the failed coroutine's scope may be cancelled.
                val mainDispatcher = contextProvider.getMainDispatcher()
                GlobalScope.launch(mainDispatcher) {
                    if (progress.value == IBaseViewModel.Progress.PREPARING)
                        progress.value = IBaseViewModel.Progress.IDLE

                    // Branches are tested in order, so an exception that matches an earlier branch
                    // never reaches the CoreException one.
                    when (e) {
                        is UnAuthorizedException -> {
                            // The channel event sends BaseActivity back to SplashActivity, and the
                            // stored user is cleared.
                            NYBus.get().post("", "UNAUTHORIZED_CHANNEL")
                            repository.clearUser()

                        }

                        is NotSupportedException -> {
                            NYBus.get().post(e.message ?: "", "APP_NOT_SUPPORTED_CHANNEL")
                        }

                        is CoreException -> {
                            errorEvent.value = e

                        }

                        else -> {
                            // Unexpected exceptions are logged to Crashlytics, and the user sees a
                            // fixed Arabic or English message chosen by LangHelper instead of the
                            // raw error text.
                            val unknown =
                                if (LangHelper.isArabic()) "حدث خطأ. يرجى إعادة المحاولة" else "Something went wrong, please try again."
                            Firebase.crashlytics.recordException(
                                Exception("Technical crash.Caught exception : $e")
                            )
                            errorEvent.value = Exception(unknown)
                        }
                    }
                }
            }
        }

}
