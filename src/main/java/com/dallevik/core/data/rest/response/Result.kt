/*
 * Two-case outcome of an API call; Success may hold a null body.
 */
package com.dallevik.core.data.rest.response

/**
 * Outcome of one API call: the parsed body on a 2xx, otherwise the exception that describes the
 * failure.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T?) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
}
