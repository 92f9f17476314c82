/*
 * Builds the navigation action from the new-order dialog to the order details screen, carrying the
 * order id as the only argument.
 */
package get.dukan.store.app.presentation.view.new_order

import android.os.Bundle
import androidx.navigation.NavDirections
import get.cari.store.app.R

class NewOrderFragmentDirections private constructor() {
  companion object {
    /** The popup's view action: the first queued order's details. */
    fun actionNewOrderFragment2ToOrderDetailsFragment(orderId: Int): NavDirections =
        ActionNewOrderFragment2ToOrderDetailsFragment(orderId)
  }

  class ActionNewOrderFragment2ToOrderDetailsFragment(
    public val orderId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_newOrderFragment2_to_orderDetailsFragment

    /**
     * A new Bundle is built on every read, holding the id under the key orderId.
     */
    public override val arguments: Bundle
        get() {
             val result = Bundle()
             result.putInt("orderId", this.orderId)
            return result
    }

    /**
     * Equality and hash depend only on orderId, since the action id is the same for every
     * instance, so two actions for order 7 compare equal.
     */
    public override fun hashCode(): Int {
        return orderId
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNewOrderFragment2ToOrderDetailsFragment) return false

        other as ActionNewOrderFragment2ToOrderDetailsFragment

        if (orderId != other.orderId) return false

        return true
    }

    public override fun toString(): String =
            "ActionNewOrderFragment2ToOrderDetailsFragment(orderId=$orderId)"
   }
}
