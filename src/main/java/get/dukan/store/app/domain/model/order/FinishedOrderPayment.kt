/*
 * Parcelable wrapper for a finished order's total amount, which is kept as a String rather than a
 * number.
 */
package get.dukan.store.app.domain.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FinishedOrderPayment(
    val totalAmount: String,
) : Parcelable
