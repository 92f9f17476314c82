/*
 * Wraps a suspending Retrofit call in a Result, turning HTTP error statuses into typed exceptions
 * carrying the server's message, and logs every failure under label.
 */
package get.dukan.store.app.data.response

import com.dallevik.core.data.exception.CoreException
import com.dallevik.core.data.exception.NotSupportedException
import com.dallevik.core.data.exception.UnAuthorizedException
import com.dallevik.core.data.rest.response.Result
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber

/**
 * Runs one Retrofit call: a 2xx gives its body, 401 UnAuthorizedException, 426 (upgrade required)
 * NotSupportedException and any other status a CoreException with the server's message; a
 * network failure is passed on as it is.
 */
suspend fun <T> apiCall(call: suspend () -> Response<T>, label: String): Result<T> {
    return try {
        val response = call()
        if (response.isSuccessful) {
            // A 2xx with no body still succeeds, with null data.
            Result.Success(response.body())
        } else {
            // The message is the JSON message field of the error body; an unparsable or missing
            // body, or an empty field, falls back to the HTTP reason phrase.
            val message = try {
                JSONObject(response.errorBody()?.string().orEmpty()).optString("message")
            } catch (e: Exception) {
                ""
            }.ifEmpty { response.message() }
            Timber.e("$label failed: ${response.code()} $message")
            Result.Error(
                when (response.code()) {
                    401 -> UnAuthorizedException(message)
                    426 -> NotSupportedException(message)
                    else -> CoreException(message)
                }
            )
        }
    } catch (e: Exception) {
        // Exceptions thrown by call() itself, such as an IOException on network failure, become an
        // Error holding the original exception.
        Timber.e(e, label)
        Result.Error(e)
    }
}
