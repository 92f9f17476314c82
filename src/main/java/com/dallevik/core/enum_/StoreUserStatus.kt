/*
 * Store user states pending, active and blocked, with lowercase string values.
 */
package com.dallevik.core.enum_

enum class StoreUserStatus(val value: String) {
    PENDING("pending"), ACTIVE("active"), BLOCKED("blocked")
    ;

    companion object
}
