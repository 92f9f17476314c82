/*
 * Three store offer kinds: regular, cashback and CARI_UNLIMITED.
 */
package com.dallevik.core.enum_

internal enum class CustomerStoreOfferType {
    REGULAR, CASHBACK, CARI_UNLIMITED;

    companion object
}
