/*
 * Four support-request states: in progress, approved, rejected, or UNKNOWN.
 */
package com.dallevik.core.enum_.orderHelp

enum class OrderHelpSupportRequestStatus {
    IN_PROGRESS,
    APPROVED,
    REJECTED,
    UNKNOWN;

    companion object
}
