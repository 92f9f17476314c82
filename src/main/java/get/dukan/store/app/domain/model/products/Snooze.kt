/*
 * Snooze flag for a product, with start and end dates that may be null.
 */
package get.dukan.store.app.domain.model.products

import java.util.Date

data class Snooze(
    val isSnooze : Boolean,
    val start : Date? ,
    val end : Date? ,
)
