/*
 * Serves the products screen as a Kotlin one-argument callback whose behaviour is chosen by the
 * type given at construction. With type 0 the argument is cast to NavDirections and handed to the
 * fragment's NavController. Every other type casts it to a Throwable and shows the error dialog
 * built from the fragment's context and strings. Either way the callback returns Unit, and an
 * argument of the wrong class throws ClassCastException at the cast.
 */
package get.dukan.store.app.presentation.view.products;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import com.dallevik.core.util.DialogBuilder;
import com.dallevik.core.util.ErrorBehaviorHelper;

import get.dukan.store.app.presentation.util.connectivity.ConnectivityCallbackRunner;
import get.cari.store.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Type 0 takes NavDirections and navigates. Other types take a Throwable and show an error dialog.
 */
public final class ProductsEventHandler implements Function1 {
    public final ProductsFragment fragment;

    public final int type;

    public ProductsEventHandler(ProductsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                try {
                    // Navigation exceptions are swallowed, so a failed navigate gives no feedback.
                    FragmentKt.findNavController(fragment).navigate((NavDirections) obj);
                } catch (Exception unused) {
                }
                return Unit.INSTANCE;
            default:
                Throwable error = (Throwable) obj;
                // Critical errors pass false as the second argument. The text comes from
                // getMessage, which may be null.
                DialogBuilder.INSTANCE.showDialog(fragment.requireContext(), !ErrorBehaviorHelper.isConnectivityError(error), fragment.getString(R.string.error), error.getMessage(), new ConnectivityCallbackRunner(10, error, fragment)).show();
                return Unit.INSTANCE;
        }
    }
}
