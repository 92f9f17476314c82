/*
 * A two-state enabled or disabled flag with an empty companion object.
 */
package com.dallevik.core.enum_

internal enum class EnabledStatus {
    ENABLED, DISABLED
    ;

    companion object
}
