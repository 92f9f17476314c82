@file:JvmName("DateFormatterKt")

package com.dallevik.core.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The date and time in the given zone (the device's when null), e.g. "15 Dec 2026, 09:30 AM". */
fun formatDate(timezone: String?, date: Date): String =
    SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).apply {
        timeZone = timezone?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()
    }.format(date)
