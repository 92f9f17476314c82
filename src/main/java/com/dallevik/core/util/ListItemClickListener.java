/*
 * Sends a list-row click to the callback of the adapter that owns the row. One class serves many
 * adapters: target and item are stored as Object, and kind picks both the casts and the action on
 * each click. Kind 0 passes a dialog to a function, and kinds 1 to 7 pass the bound item to the
 * adapter's callback. Any other kind handles a finished order, whose target and item roles are
 * reversed.
 */
package com.dallevik.core.util;

import android.app.Dialog;
import android.view.View;

import get.dukan.store.app.domain.model.country.Country;
import get.dukan.store.app.domain.model.general.SupportPage;
import get.dukan.store.app.domain.model.lookup.KeyValueModel;
import get.dukan.store.app.domain.model.order.Actions;
import get.dukan.store.app.domain.model.order.FinishedOrder;
import get.dukan.store.app.domain.model.products.Category;
import get.dukan.store.app.domain.model.products.Product;
import get.dukan.store.app.domain.model.products.SnoozeOptions;
import get.dukan.store.app.domain.model.products.SubCategory;
import get.dukan.store.app.domain.model.products.TypeSnoozeOptions;
import get.dukan.store.app.presentation.view.categories.CategoriesAdapter;
import get.dukan.store.app.presentation.view.country_code_selection.CountriesAdapter;
import get.dukan.store.app.presentation.view.help_support.HelpSupportAdapter;
import get.dukan.store.app.presentation.view.lookup_fragment.adapter.LookupAdapter;
import get.dukan.store.app.presentation.view.order.dashboard.adapter.FinishedOrdersAdapter;
import get.dukan.store.app.presentation.view.products.ProductsAdapter;
import get.dukan.store.app.presentation.view.products.snooze.SnoozeOptionsAdapter;
import get.dukan.store.app.presentation.view.sub_categories.SubCategoriesAdapter;

import kotlin.jvm.functions.Function1;

public final class ListItemClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick, and so also fixes which runtime types target and item must
     * hold.
     */
    public final int kind;

    public final Object target;

    public final Object item;

    /**
     * The types are not checked here. A kind not matching the types of target and item throws
     * ClassCastException only when the view is clicked.
     */
    public ListItemClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            // Kind 0 has target as a Function1 that receives item, a Dialog.
            case 0:
                ((Function1) target).invoke((Dialog) item);
                return;
            case 1:
                CategoriesAdapter categoriesAdapter = (CategoriesAdapter) target;
                Category category = (Category) this.item;
                categoriesAdapter.onCategoryClick.invoke(category);
                return;
            case 2:
                CountriesAdapter countriesAdapter = (CountriesAdapter) target;
                Country country = (Country) this.item;
                countriesAdapter.listener.invoke(country);
                return;
            case 3:
                HelpSupportAdapter helpSupportAdapter = (HelpSupportAdapter) target;
                SupportPage page = (SupportPage) this.item;
                helpSupportAdapter.callback.invoke(page);
                return;
            case 4:
                ProductsAdapter productsAdapter = (ProductsAdapter) target;
                Product product = (Product) this.item;
                productsAdapter.getOnItemClick().invoke(product);
                return;
            case 5:
                SnoozeOptionsAdapter snoozeOptionsAdapter = (SnoozeOptionsAdapter) target;
                SnoozeOptions option = (SnoozeOptions) this.item;
                // This is the adapter's current selection, which is null before any option has
                // been picked.
                SnoozeOptions selectedOp = snoozeOptionsAdapter.selectedOption;
                // Only react when a different option than the current one is picked
                if (selectedOp == null || selectedOp.getId() != option.getId()) {
                    // Before the switch, a previous selection of type CUSTOM has its minutes reset
                    // to 0, so the old custom duration is cleared.
                    SnoozeOptions snoozeOptions = snoozeOptionsAdapter.selectedOption;
                    if ((snoozeOptions != null ? snoozeOptions.getType() : null) == TypeSnoozeOptions.CUSTOM) {
                        SnoozeOptions snoozeOptions2 = snoozeOptionsAdapter.selectedOption;
                        if (snoozeOptions2 != null) {
                            snoozeOptions2.setNumberOfMinutes(0);
                        }
                    }
                    // The old option is unmarked, then the new one is stored and marked.
                    // refreshSelection runs after both flags are set, and the callback fires last
                    // with the new option. For example, tapping id 5 while id 3 is selected clears
                    // 3 and selects 5. Tapping id 3 again while 3 is selected changes nothing.
                    SnoozeOptions snoozeOptions3 = snoozeOptionsAdapter.selectedOption;
                    if (snoozeOptions3 != null) {
                        snoozeOptions3.setSelected(false);
                    }
                    snoozeOptionsAdapter.selectedOption = option;
                    option.setSelected(true);
                    snoozeOptionsAdapter.refreshSelection();
                    snoozeOptionsAdapter.getOnOptionSelected().invoke(option);
                    return;
                }
                return;
            case 6:
                SubCategoriesAdapter subCategoriesAdapter = (SubCategoriesAdapter) target;
                SubCategory subCategory = (SubCategory) this.item;
                subCategoriesAdapter.listener.invoke(subCategory);
                return;
            case 7:
                LookupAdapter lookupAdapter = (LookupAdapter) target;
                KeyValueModel model = (KeyValueModel) this.item;
                lookupAdapter.getListener().invoke(model);
                return;
            // Here target is the FinishedOrder and item is the adapter, the opposite of kinds 1 to
            // 7.
            default:
                FinishedOrder order = (FinishedOrder) this.target;
                FinishedOrdersAdapter finishedOrdersAdapter = (FinishedOrdersAdapter) this.item;
                // The listener fires only when actions is not null and getCanShowOrderDetails is
                // true. A null actions or a false flag makes the click do nothing.
                Actions actions = order.getActions();
                if (actions != null && actions.getCanShowOrderDetails()) {
                    finishedOrdersAdapter.listener.invoke(order);
                    return;
                }
                return;
        }
    }
}
