/*
 * Pairs the active and inactive states with lowercase string values.
 */
package com.dallevik.core.enum_

enum class ActiveStatus(val value: String) {
    ACTIVE("active"), INACTIVE("inactive")
    ;

    companion object
}
