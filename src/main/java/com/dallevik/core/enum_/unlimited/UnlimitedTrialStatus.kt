/*
 * Two trial states, IN_PROGRESS and COMPLETED, with an empty companion object.
 */
package com.dallevik.core.enum_.unlimited

enum class UnlimitedTrialStatus {
    IN_PROGRESS,
    COMPLETED;

    companion object
}
