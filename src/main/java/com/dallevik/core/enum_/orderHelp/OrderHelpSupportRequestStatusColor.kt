/*
 * Four status colors for support requests, including a DEFAULT entry.
 */
package com.dallevik.core.enum_.orderHelp

enum class OrderHelpSupportRequestStatusColor {
    GREEN,
    PINK,
    RED,
    DEFAULT;

    companion object
}
