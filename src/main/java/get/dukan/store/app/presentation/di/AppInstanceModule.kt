package get.dukan.store.app.presentation.di

import com.dallevik.core.util.CoroutineContextProvider
import org.koin.dsl.module

val appInstanceModule = module {
    // single: one CoroutineContextProvider is created and shared by every injection.
    single {
        CoroutineContextProvider()
    }
}
