/*
 * Names icon resources, including three country flags, plus an UNKNOWN member.
 */
package com.dallevik.core.enum_

internal enum class ResourceIcon {
    CALL_SUPPORT, CANCEL_MY_ORDER, CHANGE_ADDRESS, COMPENSATION_REQUEST,
    KW_FLAG, PLUS_SIGN, REQUEST_COMPENSATION, SA_FLAG, SAVED_ADDRESS, UAE_FLAG, UNKNOWN
    ;

    companion object
}
