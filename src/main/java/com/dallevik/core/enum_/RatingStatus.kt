/*
 * Two rating states, RATED and NOT_RATED, with an empty companion.
 */
package com.dallevik.core.enum_

internal enum class RatingStatus {
    RATED, NOT_RATED
    ;

    companion object
}
