package get.dukan.store.app.presentation.view.main

import androidx.core.os.bundleOf
import get.cari.store.app.R
import get.dukan.store.app.domain.model.order.DetailedOrder
import get.dukan.store.app.presentation.util.sunmiUtil.TheTakenSeatSunmiPrintHelper
import get.dukan.store.app.presentation.view.new_order.NewOrderFragment

/**
 * Type 0 expects the Pair from newOrderPopupEvent. Any other type expects a nullable DetailedOrder.
 */
class MainActivityHandler(
    private val activity: MainActivity,
    // Selects which observed value this handler handles
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val pair = o as Pair<Boolean, Int>
                // Skipped while NewOrderFragment is already showing, so only one is open at a
                // time.
                if (NewOrderFragment.isShowing.not()) {
                    activity.navController.navigate(
                        R.id.action_global_newOrderFragment2,
                        bundleOf(
                            "detailedOrder" to null,
                            "isAutoPreparingOrder" to pair.first,
                            "orderId" to pair.second
                        ),
                        null
                    )
                }
            }

            else -> {
                // lastPrintedOrderId holds the last printed order id, so only back-to-back repeats
                // are skipped. Ids 5, 5 print once, but 5, 6, 5 print 5 twice.
                val order = o as DetailedOrder?
                // Print each order only once
                if (order != null && order.id != activity.lastPrintedOrderId && order.actions?.canPrint == true) {
                    activity.lastPrintedOrderId = order.id
                    TheTakenSeatSunmiPrintHelper.INSTANCE.printOrderReceipt(activity, order, true)
                }
            }
        }
    }
}
