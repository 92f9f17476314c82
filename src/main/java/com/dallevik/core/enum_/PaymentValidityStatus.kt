/*
 * Marks a payment method as VALID or EXPIRED; the companion is empty.
 */
package com.dallevik.core.enum_

internal enum class PaymentValidityStatus {
    VALID, EXPIRED
    ;

    companion object
}
