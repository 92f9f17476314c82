/*
 * Seven subscription states, from ACTIVE and FROZEN to payment errors and HIDDEN.
 */
package com.dallevik.core.enum_.unlimited

enum class UnlimitedSubscriptionStatus {
    ACTIVE,
    EXPIRED,
    CANCELLED,
    FROZEN,
    AWAITING_PAYMENT,
    PAYMENT_ERROR,
    HIDDEN;

    companion object
}
