/*
 * Pairs each payment method with a lowercase value string and a display label. CREDIT_CARD and
 * UAE_CC share the label "Credit Card", so a label alone does not identify a constant.
 */
package com.dallevik.core.enum_

enum class PaymentTypes(val value: String, val label: String) {
    CASH("cash", "Cash"),
    CREDIT_CARD("credit_card", "Credit Card"),
    KNET("knet", "Knet"),
    WALLET("wallet", "Wallet"),
    MADA("mada", "Mada"),
    APPLE_PAY("apple_pay", "Apple Pay"),
    BANK_ACCOUNT("bank_account", "Bank Account"),
    UAE_CC("uae_cc", "Credit Card"),
    PROMOTION("promotion", "Promotion"),
    NO_PAYMENT_METHOD("no_payment_method", "No Payment Method"),
    UNKNWON("unknown", "unknown")
    ;

    companion object
}
