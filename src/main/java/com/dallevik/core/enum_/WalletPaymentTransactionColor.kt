/*
 * Colour choices for wallet transactions, including DEFAULT; the companion is empty.
 */
package com.dallevik.core.enum_

internal enum class WalletPaymentTransactionColor {
    GREEN, GREY, RED, PINK, DEFAULT
    ;

    companion object
}
