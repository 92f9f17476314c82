/*
 * Detects connection failures by looking for an IOException in an error's cause chain.
 */
package com.dallevik.core.util

import java.io.IOException

/**
 * Decides how an error dialog behaves: did the request fail for want of a connection (no network,
 * refused, timed out)? Such a dialog is not cancellable, and its OK closes the screen that could
 * not load (see ConnectivityCallbackRunner).
 */
object ErrorBehaviorHelper {
    /**
     * Checks the error and at most four causes, so a wrapped SocketTimeoutException counts; a null
     * error gives false.
     */
    @JvmStatic
    fun isConnectivityError(error: Throwable?): Boolean =
        generateSequence(error) { it.cause }.take(5).any { it is IOException }
}
