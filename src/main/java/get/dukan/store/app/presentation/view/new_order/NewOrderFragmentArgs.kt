/*
 * Holds the new-order dialog's navigation arguments and rebuilds them from a Bundle, using null,
 * false and -1 when a key is missing.
 */
package get.dukan.store.app.presentation.view.new_order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import get.dukan.store.app.domain.model.order.DetailedOrder
import java.io.Serializable

data class NewOrderFragmentArgs(
  val detailedOrder:DetailedOrder?,
  val isAutoPreparingOrder:Boolean,
  val orderId:Int
  ) : NavArgs {

  /**
   * Combines the fields with multiplier 31. With no order, isAutoPreparingOrder true (Boolean hash
   * 1231) and orderId 5, the result is 31 × 1231 + 5 = 38166.
   */
  override fun hashCode(): Int {
    var result = detailedOrder?.hashCode() ?: 0
    result = 31 * result + isAutoPreparingOrder.hashCode()
    result = 31 * result + orderId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewOrderFragmentArgs {
      // Setting the class loader first lets the Bundle unmarshal the DetailedOrder value.
      bundle.classLoader = NewOrderFragmentArgs::class.java.classLoader
      val __detailedOrder : DetailedOrder?
      if (bundle.containsKey("detailedOrder")) {
        // The type check runs only when the key is present, and it throws if DetailedOrder is
        // neither Parcelable nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(DetailedOrder::class.java) ||
            Serializable::class.java.isAssignableFrom(DetailedOrder::class.java)) {
          __detailedOrder = bundle.get("detailedOrder") as DetailedOrder?
        } else {
          throw UnsupportedOperationException(DetailedOrder::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __detailedOrder = null
      }
      val __isAutoPreparingOrder : Boolean
      if (bundle.containsKey("isAutoPreparingOrder")) {
        __isAutoPreparingOrder = bundle.getBoolean("isAutoPreparingOrder")
      } else {
        __isAutoPreparingOrder = false
      }
      val __orderId : Int
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getInt("orderId")
      } else {
        // -1 marks an absent order id, matching lastPrintedOrderId's initial value.
        __orderId = -1
      }
      return NewOrderFragmentArgs(__detailedOrder, __isAutoPreparingOrder, __orderId)
    }
  }
}
