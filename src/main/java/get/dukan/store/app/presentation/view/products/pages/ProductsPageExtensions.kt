package get.dukan.store.app.presentation.view.products.pages

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dallevik.core.util.hide
import get.dukan.store.app.databinding.LayoutEmptyHomeBinding
import get.dukan.store.app.domain.model.products.Product
import get.dukan.store.app.presentation.view.products.ProductsAdapter

/* The names the product pages use for helpers and views declared under other names. */

/** Hides [view] (the pages' call form of View.hide). */
fun hide(view: View) = view.hide()

/** The empty state's picture, title and text. */
val LayoutEmptyHomeBinding.image: ImageView get() = imageView
val LayoutEmptyHomeBinding.title: TextView get() = titleTextView
val LayoutEmptyHomeBinding.subtitle: TextView get() = subtitleTextView

/** Adds a page that may not have arrived yet (a view model value still null adds nothing). */
fun ProductsAdapter.addProducts(list: List<Product>?) = addProducts(list.orEmpty())
