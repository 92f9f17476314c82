package com.dallevik.core.data.exception

/** The session is gone (HTTP 401 after the token refresh failed). */
class UnAuthorizedException(message: String?) : CoreException(message)
