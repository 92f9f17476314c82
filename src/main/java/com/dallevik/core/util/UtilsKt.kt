/*
 * Reports whether a string parses as JSON with Gson; syntax errors yield false.
 */
package com.dallevik.core.util

import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException

fun String.isValidJson(): Boolean {
    return try {
        JsonParser.parseString(this)
        true
    } catch (kex: JsonSyntaxException) {
        false
    }
}
