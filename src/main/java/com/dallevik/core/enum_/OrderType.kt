/*
 * Pairs each order kind with the string the server uses for it.
 */
package com.dallevik.core.enum_

/** The order's kind as the server names it; an unknown value reads as SINGLE. */
enum class OrderType(val value: String) {
    SINGLE("single"), REGULAR("regular"), GROUP("group"), TENDER_CORRECTION("tender_correction")
}
