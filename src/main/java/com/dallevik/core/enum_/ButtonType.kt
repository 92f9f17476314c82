/*
 * Three button kinds, primary, secondary and inactive; the companion is empty.
 */
package com.dallevik.core.enum_

internal enum class ButtonType {
    PRIMARY, SECONDARY, INACTIVE
    ;

    companion object
}
