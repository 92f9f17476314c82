/*
 * Card kinds MASTER_CARD, VISA and GENERIC; the companion object is empty.
 */
package com.dallevik.core.enum_

internal enum class CreditCardType {
    MASTER_CARD, VISA, GENERIC;
    companion object
}
