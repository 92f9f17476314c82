/*
 * Maps each CoroutineContextProvider request directly to the matching kotlinx Dispatchers
 * singleton, Main, IO or Default, and keeps no state of its own.
 */
package com.dallevik.core.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

class DefaultCoroutineContextProvider : CoroutineContextProvider {
    override fun getMainDispatcher(): MainCoroutineDispatcher {
        return Dispatchers.Main
    }

    override fun getIoScheduler(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    override fun getDefaultScheduler(): CoroutineDispatcher {
        return Dispatchers.Default
    }
}
