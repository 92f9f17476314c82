package com.dallevik.core.data.exception

/** The server no longer supports this app version; the message says so. */
class NotSupportedException(message: String?) : CoreException(message)
