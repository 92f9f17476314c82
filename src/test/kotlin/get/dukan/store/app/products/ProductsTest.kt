/*
 * Drives the products catalogue from the account tab. Before each test it signs in, starts
 * MainActivity, selects the account tab and taps products to reach categories. The tests then open
 * a category's products and check the Active and Snoozed pages, the product switch, the snooze
 * dialog and search against the server's records and requests. screen is the most recently added
 * child of the nav host, and views are looked up in it afresh after each click. Lists are measured
 * and laid out by hand before rows are read.
 */
package get.dukan.store.app.products

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.github.angads25.toggle.widget.LabeledSwitch
import com.google.android.material.bottomnavigation.BottomNavigationView
import get.cari.store.app.R
import get.dukan.store.app.AppTest
import get.dukan.store.app.domain.model.products.Product
import get.dukan.store.app.domain.usecase.user.LoginUseCase
import get.dukan.store.app.presentation.view.main.MainActivity
import get.dukan.store.app.presentation.view.products.ProductsAdapter
import get.dukan.store.app.presentation.view.products.ProductsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import java.time.Instant

/** The products catalogue, reached from the account tab as a signed-in user reaches it. */
class ProductsTest : AppTest() {
    private lateinit var activity: MainActivity
    /**
     * Looked up on each access, so it always follows the current activity's nav host.
     */
    private val nav: NavController get() = Navigation.findNavController(activity, R.id.nav_host_fragment)
    private val screen: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.last()

    private fun <T : View> view(id: Int): T = screen.requireView().findViewById(id)
    /**
     * Settles 500 ms after each click, so navigation and list updates finish before the next
     * lookup.
     */
    private fun click(v: View) = v.performClick().also { settle(500) }

    /** The row of [list] that shows [text], laid out so it can be tapped. */
    private fun row(list: RecyclerView, text: String): View {
        // The adapter fills only after its request returns, so the test waits for at least one
        // item.
        settle { (list.adapter?.itemCount ?: 0) > 0 }
        // measure(0, 0) is unspecified in both directions, and the 1000 by 5000 layout creates
        // view holders. A position outside that area would have no holder, and the !! would fail.
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        // Matches any TextView inside the row, so text in a subtitle or label also selects it.
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { row -> row.allTexts().contains(text) }
    }

    /**
     * Depth-first: a TextView gives its own text, a group gives its children's texts in order, and
     * any other view gives nothing.
     */
    private fun View.allTexts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).allTexts() }
        else -> emptyList()
    }

    /** The products the Active (0) or Snoozed (1) page shows. */
    private fun page(index: Int): RecyclerView = (screen as ProductsFragment).childFragmentManager
        .findFragmentByTag("f$index")!!.requireView().findViewById(R.id.products_recycler_view)

    /**
     * Reads the adapter's items, not views, so names count even for rows that are not laid out.
     */
    private fun names(list: RecyclerView) = (list.adapter as ProductsAdapter).items.map(Product::translatedName)

    @Before
    fun openCategoriesFromAccount() {
        login()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(500)
        // Selecting the tab through the bottom bar follows the same path as a user's tap.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.fragment_account
        settle(300)
        click(view(R.id.product_container_layout))
        assertEquals(R.id.categoriesFragment, nav.currentDestination!!.id)
    }

    /** Opens the products of [category] (and [sub]), as a tap on the rows does. */
    private fun openProducts(category: String, sub: String? = null) {
        click(row(view(R.id.category_recycler_view), category))
        if (sub != null) {
            // A category with subcategories must stop at the subcategory screen first.
            assertEquals(R.id.subCategoriesFragment, nav.currentDestination!!.id)
            click(row(view(R.id.categories_recycler_view), sub))
        }
        assertEquals(R.id.productsFragment, nav.currentDestination!!.id)
        // The Active page fills only after its request returns.
        settle { names(page(0)).isNotEmpty() }
    }

    @Test
    fun categoryWithSubCategoriesLeadsToItsProducts() {
        openProducts("Bakery", "Pastries")
        assertEquals("Bakery / Pastries", view<TextView>(R.id.toolbar_title_text_view).text.toString())
        assertEquals(listOf("Cheese Croissant", "Cinnamon Roll"), names(page(0)))
        settle { names(page(1)).isNotEmpty() }
        assertEquals(listOf("Almond Danish"), names(page(1)))
        // The Active page's request carries both ids and snoozed=no. Here Pastries is subcategory
        // 12 of category 1.
        assertTrue(server.requests().any { "category_id=1" in it && "sub_category_id=12" in it && "snoozed=no" in it })
    }

    @Test
    fun aTabWithoutProductsShowsItsEmptyState() {
        openProducts("Desserts")
        val empty = (screen as ProductsFragment).childFragmentManager.findFragmentByTag("f1")!!.requireView()
            .findViewById<View>(R.id.empty_products_layout)
        // Waiting until the snoozed value is set, rather than just empty, ensures the server has
        // answered before the empty state is checked.
        settle { (screen as ProductsFragment).viewModel.snoozedProducts.value != null }
        assertEquals(View.VISIBLE, empty.visibility)
        assertTrue(server.requests().any { "category_id=3" in it && "snoozed=yes" in it })
        assertTrue(empty.allTexts().contains(app.getString(R.string.product_list_no_snooze_products_title)))
        // The empty layout is shown in place of the list, which must be GONE.
        assertEquals(View.GONE, page(1).visibility)
    }

    @Test
    fun activatingAnInactiveProductChangesItOnTheServer() {
        openProducts("Bakery", "Pastries")
        val toggle = row(page(0), "Cinnamon Roll").findViewById<LabeledSwitch>(R.id.product_state_switch)
        assertEquals(View.VISIBLE, toggle.visibility)
        // Cinnamon Roll starts inactive, so its switch is visible and off.
        assertFalse(toggle.isOn)
        click(toggle)
        // On the server, product 6 is Cinnamon Roll, and the tap must set its status to active.
        settle { server.product(6).get("status").asString == "active" }
        assertEquals("active", server.product(6).get("status").asString)
        val row = row(page(0), "Cinnamon Roll")
        // Once active, the row drops the switch and shows the live label.
        assertEquals(View.GONE, row.findViewById<View>(R.id.product_state_switch).visibility)
        assertTrue(row.allTexts().contains(app.getString(R.string.product_info_live)))
    }

    @Test
    fun snoozingForOneHourMovesTheProductToTheSnoozedTab() {
        openProducts("Drinks")
        click(row(page(0), "Espresso").findViewById(R.id.product_snooze_button_view))
        assertEquals(R.id.snoozeOptionsDialog, nav.currentDestination!!.id)
        // The one-hour option is found by its formatted text: available_in_x_hour with the
        // argument 1.
        click(row(view(R.id.recycler_view), app.getString(R.string.available_in_x_hour, 1)))
        click(view(R.id.confirm_button))
        settle { nav.currentDestination!!.id == R.id.productsFragment && "Espresso" in names(page(1)) }
        assertEquals(R.id.productsFragment, nav.currentDestination!!.id)
        // The names are sorted because only their set is checked. Fresh Orange Juice was already
        // snoozed, so Espresso joins it.
        assertEquals(listOf("Espresso", "Fresh Orange Juice"), names(page(1)).sorted())
        assertFalse("Espresso" in names(page(0)))
        val end = Instant.parse(server.product(7).getAsJsonObject("snooze").get("end").asString)
        val inAnHour = Instant.now().plusSeconds(3600)
        // The stored end must be an hour from now, within two minutes either way. For example, at
        // 10:00 any end between 10:58 and 11:02 passes.
        assertTrue(end.isAfter(inAnHour.minusSeconds(120)) && end.isBefore(inAnHour.plusSeconds(120)))
    }

    @Test
    fun customDurationOf25HoursIsRefused() {
        openProducts("Drinks")
        click(row(page(0), "Espresso").findViewById(R.id.product_snooze_button_view))
        click(row(view(R.id.recycler_view), app.getString(R.string.product_snooze_option_custom_duration)))
        val input = view<View>(R.id.custom_input_layout)
        assertEquals(View.VISIBLE, input.visibility)
        // Twenty-five hours must be refused: the error text shows, confirm stays disabled, and no
        // snooze request is sent.
        input.findViewById<EditText>(R.id.edit_text).setText("25:00")
        settle(200)
        val error = input.findViewById<TextView>(R.id.error_text_view)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(app.getString(R.string.product_snooze_options_dialog_custom_error), error.text.toString())
        assertFalse(view<View>(R.id.confirm_button).isEnabled)
        assertTrue(server.requests().none { it.contains("/snooze") })
    }

    @Test
    fun searchFindsASeededProductByPartOfItsName() {
        openProducts("Bakery", "Pastries")
        click(view(R.id.search_image_view))
        assertEquals(R.id.searchProductsFragment, nav.currentDestination!!.id)
        // Part of the name, in lowercase, must still find the product.
        view<EditText>(R.id.search_edit_text).setText("crois")
        val results = view<RecyclerView>(R.id.search_products_recycler_view)
        settle { names(results).isNotEmpty() }
        assertEquals(listOf("Cheese Croissant"), names(results))
        // Search stays within the open subcategory, 12.
        assertTrue(server.requests().any { "search=crois" in it && "sub_category_id=12" in it })
        view<EditText>(R.id.search_edit_text).setText("baguette")
        // The empty state's message includes the query, checked through the formatted string.
        settle { view<View>(R.id.empty_search_container).visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.search_products_no_results, "baguette"),
            view<TextView>(R.id.empty_search_message_text_view).text.toString())
    }
}
