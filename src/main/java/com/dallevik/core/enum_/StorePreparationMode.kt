/*
 * Store preparation modes DEFAULT and AUTO; the companion object is empty.
 */
package com.dallevik.core.enum_

internal enum class StorePreparationMode {
    DEFAULT, AUTO
    ;

    companion object
}
