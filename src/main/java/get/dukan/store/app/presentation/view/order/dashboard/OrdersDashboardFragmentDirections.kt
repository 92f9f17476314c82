/*
 * Builds the navigation action from the order dashboard to the order details, carrying the order
 * id as an Int under the key "orderId" in the arguments Bundle.
 */
package get.dukan.store.app.presentation.view.order.dashboard

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import get.cari.store.app.R

class OrdersDashboardFragmentDirections private constructor() {
  public data class ActionOrderDashBoardFragmentToOrderDetailsFragment(
    public val orderId: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_orderDashBoardFragment_to_orderDetailsFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // A new Bundle is built on each read; the id is 0 when none was given.
        val result = Bundle()
        result.putInt("orderId", this.orderId)
        return result
      }
  }

  public companion object
}
