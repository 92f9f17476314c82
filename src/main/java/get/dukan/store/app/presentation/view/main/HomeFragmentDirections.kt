/*
 * Describes the navigation action from the home screen to order details, carrying the order id as
 * its only argument.
 */
package get.dukan.store.app.presentation.view.main

import android.os.Bundle
import androidx.navigation.NavDirections
import get.cari.store.app.R

class HomeFragmentDirections {
    data class ActionHomeFragmentToOrderDetailsFragment(val orderId: Int) : NavDirections {
        override val actionId: Int
            get() = R.id.action_homeFragment_to_orderDetailsFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments.
                val result = Bundle()
                result.putInt("orderId", orderId)
                return result
            }
    }

    companion object
}
