/*
 * Booking types with string values; fromValue matches case-sensitively, so "Scheduled" gives
 * INSTANT.
 */
package com.dallevik.core.enum_

enum class OrderBookingType(val value: String) {
    INSTANT("instant"), IMMEDIATE("immediate"), SCHEDULED("scheduled");

    companion object {
        fun fromValue(type: String) = values().firstOrNull { it.value == type } ?: INSTANT
    }
}
