/*
 * Parcelable record of a finished order: its code, pickup Date, nullable newAt Date, timezone
 * string and integer status.
 */
package get.dukan.store.app.domain.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class FinishedOrderInfo(
    val code: String,
    val pickupTime: Date,
    val newAt: Date?,
    val timezone: String,
    val status: Int,
) : Parcelable
