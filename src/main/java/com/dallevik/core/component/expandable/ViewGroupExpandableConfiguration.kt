/*
 * An empty configuration type, the only kind ExpandableLinearViewGroup.setConfiguration accepts.
 */
package com.dallevik.core.component.expandable

class ViewGroupExpandableConfiguration : ExpandableConfiguration
