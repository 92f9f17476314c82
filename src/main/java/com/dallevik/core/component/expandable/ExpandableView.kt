/*
 * A view that takes an expansion configuration and signals once its expanded size is computed.
 */
package com.dallevik.core.component.expandable

/** A view whose expanded size is computed from its configuration. */
interface ExpandableView {
    fun setConfiguration(expandableConfiguration: ExpandableConfiguration)

    fun setOnExpandSizeComputedListener(listener: () -> Unit)
}
