/*
 * Builds navigation directions for a global action to a new-order screen, packing an auto-prepare
 * flag, an optional detailed order and an order id into the Bundle that NavDirections supplies.
 * The companion factory returns the action with every argument at its default.
 */
package get.dukan.store.app

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import get.cari.store.app.R
import get.dukan.store.app.domain.model.order.DetailedOrder

import java.io.Serializable

class NavGraphMainDirections private constructor() {
    data class ActionGlobalNewOrderFragment2(
        val isAutoPreparingOrder: Boolean = false,
        val detailedOrder: DetailedOrder? = null,
        val orderId: Int = -1,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_newOrderFragment2

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isAutoPreparingOrder", this.isAutoPreparingOrder)
                // The type check is made on each read, storing the order as Parcelable if
                // DetailedOrder is one, else as Serializable; if it is neither, no detailedOrder
                // key is written.
                if (Parcelable::class.java.isAssignableFrom(DetailedOrder::class.java)) {
                    result.putParcelable("detailedOrder",
                            this.detailedOrder as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DetailedOrder::class.java)) {
                    result.putSerializable("detailedOrder",
                            this.detailedOrder as Serializable?)
                }

                result.putInt("orderId", this.orderId)
                return result
            }
    }

    companion object {
        /**
         * Defaults give false, a null order and orderId -1.
         */
        public fun newOrderDirections(): NavDirections = ActionGlobalNewOrderFragment2()
    }
}
