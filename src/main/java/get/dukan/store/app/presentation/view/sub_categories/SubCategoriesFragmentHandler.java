package get.dukan.store.app.presentation.view.sub_categories;

import android.content.Context;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import com.dallevik.core.util.DialogBuilder;
import com.dallevik.core.util.ErrorBehaviorHelper;

import get.cari.store.app.R;
import get.dukan.store.app.domain.model.products.SubCategory;
import get.dukan.store.app.presentation.util.connectivity.ConnectivityCallbackRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 shared by three callbacks, chosen by type: 0 opens products for a clicked
 * sub-category, 1 runs navigation directions, and any other value shows an error dialog.
 */
public final class SubCategoriesFragmentHandler implements Function1 {
    public final int type;
    public final SubCategoriesFragment fragment;

    public SubCategoriesFragmentHandler(SubCategoriesFragment subCategoriesFragment, int i) {
        this.type = i;
        this.fragment = subCategoriesFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // The parent category id and name come from the fragment's nav args. The
                // sub-category id is passed as a String.
                SubCategory subCategory = (SubCategory) obj;
                SubCategoriesFragment subCategoriesFragment = this.fragment;
                SubCategoriesViewModel subCategoriesViewModel = (SubCategoriesViewModel) subCategoriesFragment.viewModelLazy.getValue();
                NavArgsLazy navArgsLazy = subCategoriesFragment.args;
                String str = ((SubCategoriesFragmentArgs) navArgsLazy.getValue()).getCategoryName();
                String name = subCategory.getName();
                int i = ((SubCategoriesFragmentArgs) navArgsLazy.getValue()).getCategoryId();
                int id = subCategory.getId();
                // Navigation is posted to the view model's event rather than performed here.
                subCategoriesViewModel.getNavigationEvent().setValue(new SubCategoriesFragmentDirections.ActionSubCategoriesFragmentToProductsFragment(str, name, i, String.valueOf(id)));
                return Unit.INSTANCE;
            case 1:
                // The cast fails if anything other than NavDirections is passed for type 1.
                NavDirections navDirections = (NavDirections) obj;
                SubCategoriesFragment subCategoriesFragment2 = this.fragment;
                try {
                    FragmentKt.findNavController(subCategoriesFragment2).navigate(navDirections);
                } catch (Exception e) {
                    // navigation failures are ignored
                }
                return Unit.INSTANCE;
            default:
                Throwable exception = (Throwable) obj;
                SubCategoriesFragment subCategoriesFragment3 = this.fragment;
                // requireContext throws if the fragment is no longer attached, so the dialog is
                // shown only while it is.
                Context requireContext = subCategoriesFragment3.requireContext();
                // The message may be null; it is passed to the dialog as is.
                String message = exception.getMessage();
                // Non-critical errors pass true as the second argument and critical ones pass
                // false.
                DialogBuilder.INSTANCE.showDialog(requireContext, !ErrorBehaviorHelper.isConnectivityError(exception), requireContext.getString(R.string.error), message, new ConnectivityCallbackRunner(12, exception, subCategoriesFragment3)).show();
                return Unit.INSTANCE;
        }
    }
}
