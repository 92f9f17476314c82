/*
 * Names image resources, mostly delivery and support-request ones, plus an UNKNOWN member.
 */
package com.dallevik.core.enum_

internal enum class ResourceImage {
    CALL_CUSTOMER_SUPPORT, DELIVERED_BY_STORE, DELIVERY_INSTRUCTIONS,
    NOT_ALLOWED, NOT_RECEIVED, OUT_FOR_DELIVERY, SUPPORT_REQUEST_REFUND_METHOD,
    SUPPORT_REQUEST_STATUS, UNKNOWN
    ;

    companion object
}
