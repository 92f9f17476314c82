/*
 * Click listener that moves the given fragment's navigation up one level, logging any exception
 * from the lookup or navigation through Timber instead of letting it propagate.
 */
package get.dukan.store.app.presentation.view.sub_categories;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import timber.log.Timber;

public final class NavigateUpListener implements View.OnClickListener {
    public final SubCategoriesFragment fragment;

    public NavigateUpListener(SubCategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            FragmentKt.findNavController(fragment).navigateUp();
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
