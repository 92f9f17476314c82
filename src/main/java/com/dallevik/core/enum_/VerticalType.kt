/*
 * Vertical kinds: parent, child, independent and premium; the companion object is empty.
 */
package com.dallevik.core.enum_

internal enum class VerticalType {
    PARENT, CHILD, INDEPENDENT, PREMIUM
    ;

    companion object
}
