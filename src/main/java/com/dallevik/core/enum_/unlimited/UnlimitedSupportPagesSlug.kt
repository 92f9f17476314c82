/*
 * Three support page slugs: FAQ, terms and conditions, and how it works.
 */
package com.dallevik.core.enum_.unlimited

enum class UnlimitedSupportPagesSlug {
    FAQ,
    TERMS_AND_CONDITIONS,
    HOW_IT_WORKS;

    companion object
}
