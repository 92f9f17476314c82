/*
 * Supplies tab titles for a TabLayoutMediator on the products screen. Position 0 gets the active
 * label and position 1 the snoozed label, both read from the fragment's string resources. Any
 * other position keeps whatever text the tab already has, so adding a third page requires a new
 * branch here.
 */
package get.dukan.store.app.presentation.view.products;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import get.cari.store.app.R;

public final class ProductsTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final ProductsFragment fragment;

    public ProductsTabConfigurator(ProductsFragment productsFragment) {
        this.fragment = productsFragment;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        if (position == 0) {
            tab.setText(fragment.getString(R.string.active));
        } else if (position == 1) {
            tab.setText(fragment.getString(R.string.snoozed));
        }
    }
}
