/*
 * Action targets such as CALL and UPLOAD_FILE, plus an UNKNOWN member.
 */
package com.dallevik.core.enum_

internal enum class ActionDestination {
    CALL, MY_ORDER, ORDER_HELP_SCREEN, SUBMIT, FRESH_CHAT, UPLOAD_FILE, UNKNOWN
    ;

    companion object
}
