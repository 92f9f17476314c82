package get.dukan.store.app.orders

import android.view.View
import get.cari.store.app.R
import get.dukan.store.app.domain.repository.order.OrderRepository
import get.dukan.store.app.presentation.view.new_order.NewOrderFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The new-order popup as far as the home screen opens it: the queued orders at start. */
class NewOrderPopupTest : OrdersAppTest() {

    private fun openWithQueued(vararg ids: Int): NewOrderFragment {
        NewOrderFragment.isShowing = false
        login()
        val orders = get<OrderRepository>()
        orders.saveOrders(ArrayList(ids.map { runBlocking { orders.fetchOrder(it) } }))
        open()
        var popup: NewOrderFragment? = null
        settle(3000) {
            popup = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                .childFragmentManager.fragments.filterIsInstance<NewOrderFragment>().firstOrNull()
            popup?.view != null
        }
        return popup!!
    }

    @Test
    fun queuedOrdersOpenThePopupAndPrepareMovesTheFirst() {
        val popup = openWithQueued(1003, 1002)
        assertEquals("2 " + app.getString(R.string.new_orders_notification), popup.requireView().text(R.id.new_order_text_view))
        popup.requireView().find<View>(R.id.preparing_container_layout).performClick()
        settle(5000) { status(1003) == 120 && get<OrderRepository>().getCachedOrders().size == 1 }
        assertEquals(listOf(1002), get<OrderRepository>().getCachedOrders().map { it.id })
        settle(2000) { popup.requireView().text(R.id.new_order_text_view).startsWith("1 ") }
    }

    @Test
    fun viewOpensTheOrderAndCloseClearsTheQueue() {
        val popup = openWithQueued(1002, 1004)
        popup.requireView().find<View>(R.id.view_container_layout).performClick()
        settle(3000) { activity.navController.currentDestination?.id == R.id.detailedOrderFragment }
        assertEquals(R.id.detailedOrderFragment, activity.navController.currentDestination!!.id)
        assertEquals(listOf(1004), get<OrderRepository>().getCachedOrders().map { it.id })
        val again = openWithQueued(1004)
        again.requireView().find<View>(R.id.close_image_view).performClick()
        settle(1000)
        assertTrue(get<OrderRepository>().getCachedOrders().isEmpty())
        assertTrue(!again.isAdded || again.dialog?.isShowing != true)
    }
}
