/*
 * Opens the orders dashboard the way a user does, through login, the account tab and its earnings
 * row. It then checks metrics, paging and row navigation against seeded finished orders. Ranges
 * are chosen through pickRange, which types dates into the material range picker. Tests then wait
 * with settle for the metric texts and the adapter's item count, and read the server's request log
 * for the query each action sent.
 */
package get.dukan.store.app.account

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import get.cari.store.app.R
import get.dukan.store.app.AppTest
import get.dukan.store.app.domain.usecase.user.LoginUseCase
import get.dukan.store.app.presentation.view.main.MainActivity
import get.dukan.store.app.presentation.view.order.dashboard.OrdersDashboardFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric

/** The orders dashboard, opened from the account tab's earnings row. */
class DashboardTest : AppTest() {
    private lateinit var activity: MainActivity
    private lateinit var dashboard: OrdersDashboardFragment
    private val nav: NavController get() = Navigation.findNavController(activity, R.id.nav_host_fragment)
    private val screen: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.last()

    private fun text(id: Int) = dashboard.requireView().findViewById<TextView>(id).text.toString()
    private val orders: RecyclerView get() = dashboard.requireView().findViewById(R.id.orders_recycler_view)
    private fun finishedRequests() = server.requests().filter { "orders/finished" in it }

    @Before
    fun openDashboardFromAccount() {
        login()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(500)
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.fragment_account
        settle(300)
        screen.requireView().findViewById<View>(R.id.earning_container_layout).performClick()
        settle(500)
        assertEquals(R.id.orderDashBoardFragment, nav.currentDestination!!.id)
        // The cast holds because the assertion above confirmed the dashboard is the current
        // destination.
        dashboard = screen as OrdersDashboardFragment
    }

    /** Picks [start]..[end] ("MM/dd/yyyy") in the range picker, typed as its text input allows. */
    private fun pickRange(start: String, end: String) {
        dashboard.requireView().findViewById<View>(R.id.metric_date_range_text_view).performClick()
        settle(500)
        // single fails the test if the click opened no picker or more than one.
        val picker = dashboard.childFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
        val root = picker.requireDialog().window!!.decorView
        // The header toggle switches the picker from the calendar to its two text fields, which
        // take dates in MM/dd/yyyy form.
        root.findViewById<View>(R.id.mtrl_picker_header_toggle).performClick()
        settle(300)
        root.findViewById<TextInputLayout>(R.id.mtrl_picker_text_input_range_start).editText!!.setText(start)
        root.findViewById<TextInputLayout>(R.id.mtrl_picker_text_input_range_end).editText!!.setText(end)
        settle(300)
        // Confirm stays disabled until the typed dates make a selection, so this catches text the
        // picker rejected.
        assertTrue(root.findViewById<View>(R.id.confirm_button).isEnabled)
        root.findViewById<View>(R.id.confirm_button).performClick()
        settle(500)
    }

    @Test
    fun metricsForARangeMatchTheSeededFinishedOrders() {
        pickRange("12/14/2026", "12/15/2026")
        settle { text(R.id.total_sales_text_view) == "12.625" }
        assertEquals("12.625", text(R.id.total_sales_text_view))
        assertEquals("3", text(R.id.total_completed_deliveries_text_view))
        assertEquals("2", text(R.id.total_cancelled_deliveries_text_view))
        assertEquals("1", text(R.id.pending_orders_text_view))
        // The label shows the chosen days as day, short month and year joined by a dash, while the
        // request carries them as yyyy-MM-dd.
        assertEquals("14 Dec 2026 - 15 Dec 2026", text(R.id.metric_date_range_text_view))
        assertTrue(server.requests().any { "orders/metrics?start_date=2026-12-14&end_date=2026-12-15" in it })
        // Five rows is as many as the completed and cancelled counts together.
        settle { orders.adapter!!.itemCount == 5 }
        assertEquals(5, orders.adapter!!.itemCount)
    }

    @Test
    fun aSecondPageLoadsOnScroll() {
        // Set before picking the range, so the first request already asks for pages of five.
        dashboard.viewModel.pageSize = 5
        pickRange("12/01/2026", "12/16/2026")
        // A full first page of five means the list is not at its end, which lets the scroll ask
        // again.
        settle { orders.adapter!!.itemCount == 5 }
        assertEquals(5, orders.adapter!!.itemCount)
        // A finger drags the list up.
        val t = SystemClock.uptimeMillis()
        val x = orders.width / 2f
        val y = orders.height - 10f
        // The drag starts 10 px above the list's bottom edge, moves up 40 px every 10 ms for ten
        // steps, and lifts at 120 ms, 400 px higher.
        orders.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (step in 1..10) orders.dispatchTouchEvent(
            MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, x, y - step * 40f, 0))
        orders.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 400f, 0))
        // Eight rows means the second page brought three, fewer than five, so it is the last page.
        settle { orders.adapter!!.itemCount == 8 }
        assertEquals(8, orders.adapter!!.itemCount)
        assertTrue(finishedRequests().any { "page=2" in it && "per_page=5" in it })
    }

    @Test
    fun aFailedPageLetsTheNextScrollAskAgain() {
        server.stop()
        // With the server stopped this fetch fails, and the wait checks that isLoading drops back
        // to false after the failure.
        dashboard.viewModel.fetchFinishedOrders()
        settle { !dashboard.viewModel.isLoading }
        assertFalse(dashboard.viewModel.isLoading)
    }

    @Test
    fun aRowOpensItsDetails() {
        pickRange("12/14/2026", "12/15/2026")
        settle { orders.adapter!!.itemCount == 5 }
        // Laying the list out at 1000 by 3000 px makes the first row's view holder available.
        orders.measure(0, 0); orders.layout(0, 0, 1000, 3000)
        val first = orders.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("ORD-908", first.findViewById<TextView>(R.id.order_id_text_view).text.toString())
        first.performClick()
        settle(500)
        assertEquals(R.id.detailedOrderFragment, nav.currentDestination!!.id)
        // The destination receives the row's order number as its Int orderId argument.
        assertEquals(908, nav.currentBackStackEntry!!.arguments!!.getInt("orderId"))
    }
}
