/*
 * Click listener that navigates up from the categories screen. Any exception from finding the
 * NavController or navigating is logged with Timber instead of crashing the click.
 */
package get.dukan.store.app.presentation.view.categories;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import timber.log.Timber;

public final class CategoriesBackClickListener implements View.OnClickListener {
    public final CategoriesFragment fragment;

    @Override
    public final void onClick(View view) {
        try {
            FragmentKt.findNavController(fragment).navigateUp();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public CategoriesBackClickListener(CategoriesFragment categoriesFragment) {
        this.fragment = categoriesFragment;
    }
}
