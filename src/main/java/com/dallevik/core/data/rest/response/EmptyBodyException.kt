package com.dallevik.core.data.rest.response

import com.dallevik.core.data.exception.CoreException

/** A successful response whose body was expected but missing. */
class EmptyBodyException : CoreException("Empty response body")
