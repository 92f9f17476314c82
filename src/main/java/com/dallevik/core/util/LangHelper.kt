/*
 * Reports the language code the app currently uses.
 */
package com.dallevik.core.util

import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

/** The app's language: the per-app locale set by AppCompatDelegate, else the device's. */
object LangHelper {
    /**
     * When no per-app locale is set, the first entry is null and the default locale's language is
     * used instead.
     */
    fun getLanguage(): String =
        AppCompatDelegate.getApplicationLocales()[0]?.language ?: Locale.getDefault().language

    fun isArabic(): Boolean = getLanguage() == "ar"
}
