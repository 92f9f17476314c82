/*
 * Bundles three callbacks for the sub-categories fragment into one Function1, with type choosing
 * the behaviour and every branch returning Unit. A clicked sub-category is turned into
 * product-list directions set on the view model's navigation event. A NavDirections value is
 * navigated to with failures swallowed. A Throwable is shown in an error dialog built from the
 * fragment's context.
 */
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

public final class SubCategoriesFragmentHandler implements Function1 {
    /**
     * 0 turns a clicked SubCategory into directions, 1 navigates with given directions, and any
     * other value shows an error dialog for a Throwable.
     */
    public final int type;
    public final SubCategoriesFragment fragment;

    public SubCategoriesFragmentHandler(SubCategoriesFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                SubCategory subCategory = (SubCategory) obj;
                SubCategoriesViewModel viewModel = fragment.viewModelLazy.getValue();
                NavArgsLazy navArgsLazy = fragment.args;
                String categoryName = ((SubCategoriesFragmentArgs) navArgsLazy.getValue()).getCategoryName();
                String name = subCategory.getName();
                int categoryId = ((SubCategoriesFragmentArgs) navArgsLazy.getValue()).getCategoryId();
                int id = subCategory.getId();
                // Category name and id come from the fragment's navigation arguments, and the
                // sub-category name and id come from the clicked item. The id is passed as text,
                // so id 42 becomes the string 42. This branch only sets the event value and does
                // not navigate itself.
                viewModel.getNavigationEvent().setValue(new SubCategoriesFragmentDirections.ActionSubCategoriesFragmentToProductsFragment(categoryName, name, categoryId, String.valueOf(id)));
                return Unit.INSTANCE;
            case 1:
                NavDirections navDirections = (NavDirections) obj;
                try {
                    FragmentKt.findNavController(fragment).navigate(navDirections);
                } catch (Exception e) {
                    // navigation failures are ignored
                }
                return Unit.INSTANCE;
            default:
                Throwable exception = (Throwable) obj;
                Context context = fragment.requireContext();
                String message = exception.getMessage();
                // The second argument is true only for errors that are not connectivity errors.
                // The message may be null when the Throwable carries none. requireContext above
                // throws IllegalStateException if the fragment is not attached.
                DialogBuilder.INSTANCE.showDialog(context, !ErrorBehaviorHelper.isConnectivityError(exception), context.getString(R.string.error), message, new ConnectivityCallbackRunner(12, exception, fragment)).show();
                return Unit.INSTANCE;
        }
    }
}
