package com.dallevik.core.component.expandable

/** How an ExpandableView expands. */
interface ExpandableConfiguration
