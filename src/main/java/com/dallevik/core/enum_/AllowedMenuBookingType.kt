/*
 * Three menu booking allowances: all, instant only and scheduled only.
 */
package com.dallevik.core.enum_

internal enum class AllowedMenuBookingType {
    ALL, INSTANT_ONLY, SCHEDULED_ONLY;

    companion object
}
