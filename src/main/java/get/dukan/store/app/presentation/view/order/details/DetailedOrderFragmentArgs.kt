/*
 * Carries the required integer orderId for the details screen and rebuilds it from a navigation
 * Bundle.
 */
package get.dukan.store.app.presentation.view.order.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class DetailedOrderFragmentArgs(
  val orderId: Int
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DetailedOrderFragmentArgs {
      bundle.setClassLoader(DetailedOrderFragmentArgs::class.java.classLoader)
      val __orderId : Int
      // The key check matters because getInt returns 0 for a missing key, so without it an absent
      // argument would read as order 0.
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getInt("orderId")
        } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      return DetailedOrderFragmentArgs(__orderId)
    }
  }
}
