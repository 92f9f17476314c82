// Stand-in for Anko's intent helpers (org.jetbrains.anko), which no registry serves.
package org.jetbrains.anko

import android.content.Context
import android.content.Intent

/**
 * Takes no extras here, unlike Anko's intentFor, which also accepts name-value pairs and puts them
 * into the intent.
 */
inline fun <reified T : Any> Context.intentFor(): Intent = Intent(this, T::class.java)

fun Intent.clearTask(): Intent = apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK) }

fun Intent.newTask(): Intent = apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
