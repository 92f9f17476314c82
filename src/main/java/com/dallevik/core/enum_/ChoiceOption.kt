/*
 * A yes-or-no choice; the empty companion object can host extensions.
 */
package com.dallevik.core.enum_

internal enum class ChoiceOption {
    YES, NO
    ;

    companion object
}
