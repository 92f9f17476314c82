package com.dallevik.core.util

import kotlinx.coroutines.delay

/**
 * Retry a suspending operation block with exponential backoff.
 */
suspend fun <T> retryBackoff(
    maxRetries: Int,
    initialDelay: Long,
    maxDelay: Long,
    factor: Double,
    block: suspend () -> T,
    onSuccess: () -> Unit
) {
    var currentDelay = initialDelay
    repeat(maxRetries) {
        // Waits before every attempt, the first included. E.g. 100 ms, factor 2, cap 300: waits
        // 100, 200, 300, 300.
        delay(currentDelay)
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        try {
            block()
            onSuccess()
            return // exit if successful
        } catch (e: Exception) {
            // retry
        }
    }
    // We retried as much as possible, just let it go
    delay(currentDelay)
    // This last try is outside the catch, so its exception reaches the caller. There are
    // maxRetries + 1 attempts in all.
    block()
    onSuccess()
}
