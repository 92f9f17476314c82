package com.dallevik.core.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Provides the coroutine dispatchers used across the app.
 */
interface CoroutineContextProvider {
   /**
    * Callers take dispatchers from here, so an implementation can swap them.
    */
   fun getMainDispatcher(): MainCoroutineDispatcher
   fun getIoScheduler(): CoroutineDispatcher
   fun getDefaultScheduler(): CoroutineDispatcher
}
