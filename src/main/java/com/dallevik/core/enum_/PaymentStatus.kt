/*
 * Two payment states, PAID and NOT_PAID, with an empty companion.
 */
package com.dallevik.core.enum_

internal enum class PaymentStatus {
    PAID, NOT_PAID
    ;

    companion object
}
