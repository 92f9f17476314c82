/*
 * Takes a Product and a Boolean active flag and passes them to changeProductStatus on the search
 * screen's view model, returning Unit. The first argument must be a Product and the second a
 * non-null Boolean, otherwise the cast or the unboxing throws.
 */
package get.dukan.store.app.presentation.view.products.search;

import get.dukan.store.app.domain.model.products.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductsSearchStatusAction implements Function2 {
    public final ProductsSearchFragment fragment;

    public ProductsSearchStatusAction(ProductsSearchFragment productsSearchFragment) {
        this.fragment = productsSearchFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Product product = (Product) obj;
        boolean active = ((Boolean) obj2).booleanValue();
        // The view model is looked up on every invocation rather than once at construction, so
        // each call uses whatever the fragment returns at that moment.
        ProductsSearchViewModel viewModel = this.fragment.getViewModel();
        // Runs on the main dispatcher; failures go to the view model's exception handler.
        viewModel.changeProductStatus(product, active);
        return Unit.INSTANCE;
    }
}
