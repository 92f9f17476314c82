/*
 * Closed set of three checkout-product error kinds, with an empty companion object.
 */
package com.dallevik.core.enum_.error

enum class CustomerCheckoutProductsErrorType {
    GENERAL,
    MAX_QUANTITY,
    NOT_FOUND;

    companion object
}
