/*
 * Fifteen order-help content kinds, covering support, cancellation, address, info, dialog,
 * timeline and file-upload screens, plus an UNKNOWN entry.
 */
package com.dallevik.core.enum_.orderHelp

enum class OrderHelpContentType {
    CALL_CUSTOMER_SUPPORT,
    CANCEL_REQUEST,
    CHANGE_DELIVERY_ADDRESS,
    CHAT_CUSTOMER_SUPPORT,
    CUSTOMER_SUPPORT,
    CUSTOMER_SUPPORT_PRODUCT_SELECTION,
    CUSTOMER_SUPPORT_REFUND_SELECTION,
    CUSTOMER_SUPPORT_REQUEST_STATUS,
    INFO,
    INPUT_DIALOG,
    MULTI_INFO,
    ORDER_DELAYED,
    TIMELINE,
    FILE_UPLOAD,
    UNKNOWN;

    companion object
}
