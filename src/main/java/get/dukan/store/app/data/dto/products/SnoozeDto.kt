/*
 * Holds snooze state as Gson reads it and converts it to the domain Snooze.
 */
package get.dukan.store.app.data.dto.products

import com.google.gson.annotations.SerializedName

import get.dukan.store.app.domain.model.products.Snooze

import java.util.Date

data class SnoozeDto (
    @SerializedName("is_snoozed")
    val isSnooze: Boolean?,
    @SerializedName("start")
    val start: Date?,
    @SerializedName("end")
    val end: Date?
) {
    /**
     * A missing is_snoozed value becomes false, while start and end pass through and may stay
     * null.
     */
    fun toSnooze() = Snooze(isSnooze = isSnooze ?: false, start = start, end = end)
}
