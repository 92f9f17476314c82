/*
 * Transaction kinds credit, debit, refund and declined, plus UNKNOWN.
 */
package com.dallevik.core.enum_

internal enum class PaymentTransactionType {
    CREDIT, DEBIT, REFUND, DECLINED, UNKNOWN
    ;

    companion object
}
