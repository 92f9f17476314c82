package com.dallevik.core.enum_

/**
 * value holds the lowercase string form, e.g. BLOCKED -> "blocked".
 */
internal enum class StoreUserStatus(val value: String) {
    PENDING("pending"), ACTIVE("active"), BLOCKED("blocked")
    ;

    companion object
}
