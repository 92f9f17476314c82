/*
 * Maps integer order status codes to OrderStatus entries for two uses: choosing the next code in
 * the flow and picking a localized label from string resources. Both methods match on each
 * constant's code field, so they agree with OrderStatus only through those values.
 */
package com.dallevik.core.util.order

import android.content.Context

import get.cari.store.app.R

object OrderStatusHelper {

    // Returns the status code that follows the given one, or -1 when there is none.
    fun nextStatusCode(currentStatus: Int): Int {
        // Only two steps exist, NEW to PREPARING and PREPARING to READY, so the chain ends at
        // READY; any other status or unknown code also gives -1.
        return when (currentStatus) {
            OrderStatus.NEW.code -> OrderStatus.PREPARING.code
            OrderStatus.PREPARING.code -> OrderStatus.READY.code
            else -> -1
        }
    }

    fun getStatusText(context: Context, code: Int): String {
        // find returns the first constant whose code matches, or null; null and unlisted constants
        // fall to else, so an unknown code shows the failed text.
        return when (OrderStatus.values().find { it.code == code }) {
            OrderStatus.SCHEDULED -> context.getString(R.string.order_scheduled)
            OrderStatus.NEW -> context.getString(R.string.order_new)
            OrderStatus.APPROVED -> context.getString(R.string.order_approved)
            OrderStatus.PREPARING -> context.getString(R.string.order_preparing)
            OrderStatus.READY -> context.getString(R.string.order_ready)
            OrderStatus.DISPATCHED -> context.getString(R.string.order_dispatched)
            OrderStatus.COMPLETED -> context.getString(R.string.order_completed)
            OrderStatus.REJECTED -> context.getString(R.string.order_rejected)
            OrderStatus.CANCELLED -> context.getString(R.string.order_cancelled)
            OrderStatus.FAILED -> context.getString(R.string.order_failed)
            OrderStatus.AWAITING_PAYMENT -> context.getString(R.string.awaiting_payment)
            OrderStatus.PROCESSING -> context.getString(R.string.processing)
            OrderStatus.ABANDONED -> context.getString(R.string.abandoned)
            else -> context.getString(R.string.order_failed)

        }
    }
}
