/*
 * Gives short names to the new-order popup's binding and order members. Also holds toast helpers
 * and the event types its view model sends.
 */
package get.dukan.store.app.presentation.view.new_order

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import get.dukan.store.app.databinding.FragmentNewOrderBinding
import get.dukan.store.app.domain.model.order.DetailedOrder

// The new-order popup's files read these members under names their declarations don't carry;
// each one here forwards to the declared member.

/** The "prepare" button's container, shown for an order that can be prepared now. */
val FragmentNewOrderBinding.confirmView: View get() = preparingContainerLayout

/** The note shown instead of "prepare" for a scheduled order. */
val FragmentNewOrderBinding.scheduledView: View get() = scheduledOrderContainerLayout

val DetailedOrder.isScheduled: Boolean get() = isScheduled()

/**
 * The counterpart of hide in HomeGlue: VISIBLE makes the view take space and draw again.
 */
fun View.show() {
    visibility = View.VISIBLE
}

/**
 * requireContext throws IllegalStateException when the fragment is detached, so call this only
 * while attached.
 */
fun Fragment.showToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

/** The server's error text, or the generic one when it sent none. */
fun Fragment.showApiErrorToast(errorBody: String?) {
    // Only null falls back to the generic something_went_wrong text.
    showToast(errorBody ?: getString(get.cari.store.app.R.string.something_went_wrong))
}

/** What the popup's view model asks the popup to do: open an order's details. */
sealed class NewOrderNavigationEvent {
    data class NavigateToOrderDetails(val orderId: Int) : NewOrderNavigationEvent()
}

/** Why the popup could not go on: the order did not load, or the server refused the call. */
sealed class NewOrderErrorEvent(message: String?) : Exception(message) {
    object LoadingError : NewOrderErrorEvent(null)
    /**
     * errorBody also becomes the exception's message, so getMessage returns it. LoadingError has a
     * null message.
     */
    class ApiError(val errorBody: String?) : NewOrderErrorEvent(errorBody)
}
