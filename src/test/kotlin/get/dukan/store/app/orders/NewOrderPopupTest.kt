/*
 * Opens the new-order popup by delivering a push while MainActivity is showing, then checks what
 * the popup shows and what its buttons do. The tests cover three paths: prepare updates the server
 * and clears the cached orders, view navigates to details, and a preparing push prints once.
 * pushedWhileOpen is the entry point for every test, and popup() finds the popup among the nav
 * host's child fragments.
 */
package get.dukan.store.app.orders

import android.view.View
import get.cari.store.app.R
import get.dukan.store.app.domain.repository.order.OrderRepository
import get.dukan.store.app.presentation.view.new_order.NewOrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The new-order popup as pushes open it on the main screen. */
class NewOrderPopupTest : OrdersAppTest() {

    /** The popup showing now, once its view is up. */
    private fun popup(): NewOrderFragment {
        var popup: NewOrderFragment? = null
        // The popup is added asynchronously after the push. This settles until an added
        // NewOrderFragment has a view, keeping the last one found; the !! fails the test if none
        // ever appears.
        settle(3000) {
            popup = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                .childFragmentManager.fragments.filterIsInstance<NewOrderFragment>().firstOrNull { it.isAdded }
            popup?.view != null
        }
        return popup!!
    }

    private fun pushedWhileOpen(orderId: Int, stage: String = "store_order_placed"): NewOrderFragment {
        // isShowing is static, so a value left by an earlier test would carry into this one. It is
        // reset before the push.
        NewOrderFragment.isShowing = false
        login()
        open()
        // The third argument follows the stage: 100 for a placed push and 120 for any other stage.
        push(orderId, stage, if (stage == "store_order_placed") 100 else 120, 100)
        return popup()
    }

    @Test
    fun aPlacedPushOpensThePopupAndPrepareMovesTheOrder() {
        val printer = bindPrinter()
        val popup = pushedWhileOpen(1003)
        assertEquals("1 " + app.getString(R.string.new_orders_notification), popup.requireView().text(R.id.new_order_text_view))
        val prepare = popup.requireView().find<View>(R.id.preparing_container_layout)
        assertEquals(View.VISIBLE, prepare.visibility)
        prepare.performClick()
        // Preparing must also empty the repository's cached orders. A placed order is not printed,
        // so the printer stays empty.
        settle(5000) { status(1003) == 120 && get<OrderRepository>().getCachedOrders().isEmpty() }
        assertEquals(120, status(1003))
        assertTrue(printer.records.isEmpty())
    }

    @Test
    fun viewOnAPushedOrderOpensItsDetails() {
        val popup = pushedWhileOpen(1002)
        popup.requireView().find<View>(R.id.view_container_layout).performClick()
        settle(3000) { activity.navController.currentDestination?.id == R.id.detailedOrderFragment }
        assertEquals(R.id.detailedOrderFragment, activity.navController.currentDestination!!.id)
        assertTrue(get<OrderRepository>().getCachedOrders().isEmpty())
    }

    @Test
    fun aPreparingPushPrintsTheOrderOnceAndAForbiddenOneNot() {
        val printer = bindPrinter()
        val popup = pushedWhileOpen(1003, "store_order_preparing")
        settle(5000) { printer.records.contains("CUT") }
        assertTrue(printer.receiptText, printer.receiptText.contains("Order: ORD-1003"))
        // While printing, the popup shows the waiting text and hides prepare with INVISIBLE rather
        // than GONE.
        assertEquals(app.getString(R.string.waiting_for_latest_print), popup.requireView().text(R.id.new_order_text_view))
        assertEquals(View.INVISIBLE, popup.requireView().find<View>(R.id.preparing_container_layout).visibility)
        push(1004, "store_order_preparing", 120, 100)
        // The test waits for order 1004 to be fetched, then settles one more second so a forbidden
        // print would have time to happen. A single cut therefore proves that only ORD-1003
        // printed.
        settle(3000) { requests("orders/1004") > 0 }
        settle(1000)
        assertEquals(1, printer.records.count { it == "CUT" })
        assertTrue(!printer.receiptText.contains("ORD-1004"))
    }

    @Test
    fun aPreparingPushAfterTheClosedPopupOpensANewOne() {
        val printer = bindPrinter()
        val closed = pushedWhileOpen(1002)
        // Closing the popup clears the cache. The later preparing push must open a new popup
        // rather than reuse the closed one, which the identity check confirms.
        closed.requireView().find<View>(R.id.close_image_view).performClick()
        settle(1000)
        assertTrue(get<OrderRepository>().getCachedOrders().isEmpty())
        push(1003, "store_order_preparing", 120, 100)
        settle(5000) { printer.records.contains("CUT") }
        assertTrue(printer.receiptText, printer.receiptText.contains("Order: ORD-1003"))
        assertTrue(popup() !== closed)
    }
}
