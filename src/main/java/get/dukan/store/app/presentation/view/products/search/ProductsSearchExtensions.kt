package get.dukan.store.app.presentation.view.products.search

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dallevik.core.component.InfiniteScrollingRecyclerView
import com.dallevik.core.util.hideKeyboard
import get.cari.store.app.R
import get.dukan.store.app.databinding.FragmentProductSearchBinding
import get.dukan.store.app.domain.model.products.Snooze

/* The names the search screen's code uses for members declared under other names. */

/** Searches [searchQuery] and shows result page [page]. */
fun ProductsSearchViewModel.searchProducts(page: Int, searchQuery: String) =
    searchProducts(page = page, query = searchQuery)

/** Hides the keyboard of [fragment] (the call form of Fragment.hideKeyboard). */
fun hideKeyboard(fragment: ProductsSearchFragment) = fragment.hideKeyboard()

/** Whether the product is snoozed (the call form of [Snooze.isSnooze]). */
fun Snooze.isSnooze(): Boolean = isSnooze

/** The result list, the empty state, its message and the search field. */
val FragmentProductSearchBinding.productsList: InfiniteScrollingRecyclerView get() = searchProductsRecyclerView
val FragmentProductSearchBinding.emptyView: View get() = emptySearchContainer
val FragmentProductSearchBinding.emptyMessage: TextView
    get() = root.findViewById(R.id.empty_search_message_text_view)
val FragmentProductSearchBinding.searchInput: EditText get() = searchEditText
