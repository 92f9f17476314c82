/*
 * Handles clicks on the products search screen; both modes navigate up. Type 0 wraps navigateUp in
 * a try/catch and logs any failure. Every other type calls it directly, so an exception such as a
 * missing NavController propagates out of onClick.
 */
package get.dukan.store.app.presentation.view.products.search;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import timber.log.Timber;

public final class ProductsSearchClickListener implements View.OnClickListener {
    public final ProductsSearchFragment fragment;

    public final int type;

    public ProductsSearchClickListener(ProductsSearchFragment productsSearchFragment, int type) {
        this.type = type;
        this.fragment = productsSearchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                try {
                    FragmentKt.findNavController(this.fragment).navigateUp();
                    return;
                } catch (Exception e) {
                    Timber.e(e);
                    return;
                }
            default:
                FragmentKt.findNavController(this.fragment).navigateUp();
                return;
        }
    }
}
