/*
 * Drives the order details screen through the real MainActivity. Each test signs in, opens home
 * and taps a new order's row to reach DetailedOrderFragment. It then reads the rendered list, taps
 * the status or footer action, and checks either the server's order status or the receipt the
 * bound printer recorded. openDetails must run before detailTexts or click, because both read the
 * nav host's current screen. Printing tests call bindPrinter before opening anything, so every
 * receipt lands in the returned recorder.
 */
package get.dukan.store.app.orders

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import get.cari.store.app.R
import get.dukan.store.app.presentation.view.main.pager.pages.NewOrdersFragment
import get.dukan.store.app.presentation.view.order.details.DetailedOrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** [details]: the order details screen and receipt printing. */
class DetailsTest : OrdersAppTest() {

    private fun openDetails(code: String) {
        login()
        open()
        row(page<NewOrdersFragment>(), code).find<View>(R.id.view_container_layout).performClick()
        // The adapter is set only after the order has loaded. Waiting on it keeps detailTexts from
        // reading an empty list.
        settle(5000) { (screen as? DetailedOrderFragment)?.adapter != null }
    }

    /** Every text the details list shows. */
    private fun detailTexts(): List<String> {
        val list = screen.requireView().find<RecyclerView>(R.id.recycler_view)
        // Robolectric lays out nothing by itself. The list is measured at exactly 1080 wide and up
        // to 20000 tall, then laid out, so RecyclerView binds enough rows for every detail to
        // exist as a child view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 20000)
        // Walks the tree depth-first and collects each TextView's text in child order. Views that
        // are neither text nor groups add nothing.
        fun texts(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(list)
    }

    /**
     * Settles 500 ms after the click, so the screen's reaction has run before the test asserts,
     * and then returns performClick's result.
     */
    private fun click(id: Int) = screen.requireView().find<View>(id).performClick().also { settle(500) }

    @Test
    fun detailsShowTheOrdersCodeProductsAndTotal() {
        openDetails("ORD-1002")
        val texts = detailTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("ORD-1002", "Sourdough Loaf", "Delivery fee", "1.750 KWD")))
        assertEquals(View.VISIBLE, screen.requireView().find<View>(R.id.secondary_action).visibility)
    }

    @Test
    fun theStatusActionMovesANewOrderToPreparing() {
        openDetails("ORD-1003")
        click(R.id.secondary_action)
        confirm()
        // The test moves a new order to preparing and expects status 120, the same value the home
        // tests check after a prepare tap.
        settle(5000) { status(1003) == 120 }
        assertEquals(120, status(1003))
        settle(2000) { screen.requireView().find<View>(R.id.primary_action).visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.requireView().find<View>(R.id.secondary_action).visibility)
    }

    @Test
    fun printingFromTheFooterPrintsTheReceipt() {
        val printer = bindPrinter()
        openDetails("ORD-1002")
        click(R.id.footer_action)
        confirm()
        val receipt = printer.receiptText
        assertTrue(receipt, receipt.contains("Order: ORD-1002"))
        assertTrue(receipt, receipt.contains("Sourdough Loaf | 1 |"))
        assertTrue(receipt, receipt.contains("Total |  | 1.750 KWD"))
        // The last record must be the cut, so anything printed after the receipt was cut fails
        // this check.
        assertEquals("CUT", printer.records.last())
    }

    @Test
    fun anOrderWhoseActionsForbidPrintingPrintsNothing() {
        val printer = bindPrinter()
        openDetails("ORD-1004")
        click(R.id.footer_action)
        // Order 1004's actions forbid printing. The footer tap only shows the not-supported toast,
        // and the printer records nothing.
        assertEquals(app.getString(R.string.action_is_not_supported), ShadowToast.getTextOfLatestToast())
        assertTrue(printer.records.isEmpty())
    }

    @Test
    fun aRowsPrintActionPrintsTheOrder() {
        val printer = bindPrinter()
        login()
        open()
        val newPage = page<NewOrdersFragment>()
        row(newPage, "ORD-1004").find<View>(R.id.print_container_layout).performClick()
        row(newPage, "ORD-1003").find<View>(R.id.print_container_layout).performClick()
        // ORD-1004 is tapped first but must not print. The test waits for a cut and then checks
        // that the receipt holds only ORD-1003, which shows the forbidden order was skipped rather
        // than printed ahead of it.
        settle(5000) { printer.records.contains("CUT") }
        assertTrue(printer.receiptText, printer.receiptText.contains("Order: ORD-1003"))
        assertTrue(!printer.receiptText.contains("ORD-1004"))
    }
}
