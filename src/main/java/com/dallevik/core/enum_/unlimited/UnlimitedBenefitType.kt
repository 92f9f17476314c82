/*
 * Unlimited benefit kinds: FREE_DELIVERY plus an UNKNOWN entry.
 */
package com.dallevik.core.enum_.unlimited

enum class UnlimitedBenefitType {
    FREE_DELIVERY,
    UNKNOWN;

    companion object
}
