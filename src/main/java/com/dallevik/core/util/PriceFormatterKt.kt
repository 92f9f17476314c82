/*
 * Formats a price as currency for the app language and a country code, defaulting to KW when the
 * code is null or blank.
 */
@file:JvmName("PriceFormatterKt")

package com.dallevik.core.util

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

fun formatPrice(countryIsoCode: String?, price: Double): String {
    val iso = if (countryIsoCode.isNullOrBlank()) "KW" else countryIsoCode

    val locale = Locale(LangHelper.getLanguage(), iso) // "ar-KW"
    val formatter = NumberFormat.getCurrencyInstance(locale)

    // use the currency symbol of the locale
    if (formatter is DecimalFormat) {
        // The symbols start from a default-locale DecimalFormat, so separators follow the device
        // locale while the currency and its symbol come from the target locale.
        val df = DecimalFormat()
        val symbols = df.decimalFormatSymbols.apply {
            currency = formatter.currency
            currencySymbol = formatter.currency.getSymbol(locale)
        }
        formatter.decimalFormatSymbols = symbols
    }

    // put a space before the amount unless there is one already
    var formatted = ""
    // Only the first digit gets a space before it, so "1.500 KWD" becomes " 1.500 KWD", then
    // "1.500 KD" after the trim and replace.
    for (char in formatter.format(price)) {
        if (!char.isDigit()) {
            formatted += char
        } else {
            if (!formatted.contains(" ")) {
                formatted += " "
            }
            formatted += char
        }
    }
    if (LangHelper.isArabic()) {
        formatted = formatted.replace(",", ".")
    }
    return formatted.replace("KWD", "KD").trim()
}
