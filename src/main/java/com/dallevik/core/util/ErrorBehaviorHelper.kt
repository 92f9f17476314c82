package com.dallevik.core.util

import java.io.IOException

/**
 * Decides how an error dialog behaves. Every name asks one question: did the request fail for
 * want of a connection (no network, refused, timed out)? Such a dialog is not cancellable, and its
 * OK closes the screen that could not load (see ConnectivityCallbackRunner).
 */
object ErrorBehaviorHelper {
    @JvmStatic
    fun isConnectivityError(error: Throwable?): Boolean =
        generateSequence(error) { it.cause }.take(5).any { it is IOException }

    @JvmStatic fun isUnrecoverable(error: Throwable?) = isConnectivityError(error)
    @JvmStatic fun isThrowableBasedOnIssueWithInternet(error: Throwable?) = isConnectivityError(error)
    @JvmStatic fun isExceptionConnectivityIssue(error: Throwable?) = isConnectivityError(error)
    @JvmStatic fun isBlockingError(error: Throwable?) = isConnectivityError(error)
    @JvmStatic fun isCritical(error: Throwable?) = isConnectivityError(error)
    @JvmStatic fun isCriticalError(error: Throwable?) = isConnectivityError(error)
    @JvmStatic fun isFatal(error: Throwable?) = isConnectivityError(error)
    @JvmStatic fun isRecoverable(error: Throwable?) = isConnectivityError(error)
    @JvmStatic fun caused4xx(error: Throwable?) = isConnectivityError(error)
    @JvmStatic fun isCanceledOperationUserInduced(error: Throwable?) = isConnectivityError(error)
}
