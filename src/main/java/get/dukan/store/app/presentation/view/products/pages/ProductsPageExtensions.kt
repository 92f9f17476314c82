package get.dukan.store.app.presentation.view.products.pages

import get.dukan.store.app.domain.model.products.Product
import get.dukan.store.app.presentation.view.products.ProductsAdapter

/** Adds a page that may not have arrived yet (a view model value still null adds nothing). */
fun ProductsAdapter.addProducts(list: List<Product>?) = addProducts(list.orEmpty())
