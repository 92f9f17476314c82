/*
 * The supported languages, each with its language and region codes.
 */
package com.dallevik.core.util

/** The app's two languages; "$flag-$locale" is the language tag set as the app's locale. */
enum class Lang(val flag: String, val locale: String) {
    ENGLISH("en", "US"),
    ARABIC("ar", "KW"),
}
