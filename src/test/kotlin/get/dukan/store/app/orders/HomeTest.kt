package get.dukan.store.app.orders

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import get.cari.store.app.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** [home]: the main screen, its order tabs and pages. */
class HomeTest : OrdersAppTest() {

    @Test
    fun homeShowsTheStoreAndTabsWithTheirCounts() {
        login()
        open()
        val home = screen.requireView()
        assertEquals("Corner Bakery", home.find<TextView>(R.id.toolbar_title_text_view).text.toString())
        assertEquals("Online", home.find<TextView>(R.id.status_text_view).text.toString())
        val tabs = home.find<TabLayout>(R.id.tabs)
        settle(2000) { tabs.getTabAt(1)?.text == "New (3)" }
        assertEquals(listOf("Scheduled (1)", "New (3)", "Preparing (2)", "Ready (1)"), (0..3).map { tabs.getTabAt(it)!!.text.toString() })
    }
}
