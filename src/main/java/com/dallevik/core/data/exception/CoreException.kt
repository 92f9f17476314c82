package com.dallevik.core.data.exception

/** A failure whose message the server wrote for the user. */
open class CoreException(message: String?) : Exception(message)
