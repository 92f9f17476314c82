/*
 * Formats dates as English-language strings for display and as day strings for server queries; a
 * null date gives an empty string for display but the current day for the server.
 */
@file:JvmName("DateFormatterKt")

package com.dallevik.core.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The date and time in the given zone (the device's when null), e.g. "15 Dec 2026, 09:30 AM". */
fun formatDate(timezone: String?, date: Date?): String = date?.let {
    // A new formatter is made on every call, so no SimpleDateFormat is shared between callers or
    // threads.
    SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).apply {
        // An unknown zone ID makes TimeZone.getTimeZone fall back to GMT, not to the device zone.
        timeZone = timezone?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()
    }.format(it)
} ?: ""

/** A day of a date range as the screen shows it, e.g. "15 Dec 2026". */
fun formatDisplayDate(date: Date?): String =
    date?.let { SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(it) } ?: ""

/** The first day of a range as the server reads it ("yyyy-MM-dd", the whole day included). */
fun Date?.formatStartDate(): String = formatServerDate(this)

/** The last day of a range as the server reads it ("yyyy-MM-dd", the whole day included). */
fun Date?.formatEndDate(): String = formatServerDate(this)

/**
 * The start and end formats are identical, and a null date formats as the current day, not as an
 * empty string.
 */
private fun formatServerDate(date: Date?): String =
    SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date ?: Date())
