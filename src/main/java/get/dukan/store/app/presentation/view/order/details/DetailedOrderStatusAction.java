/*
 * Serves as a no-argument callback for the order-details screen, with a mode fixed by which
 * constructor is used: the OrderStatus constructor sets type 0 and the Throwable constructor sets
 * type 1. Type 0 records a status move on the fragment by writing its pendingMove and
 * currentStatus fields. Type 1 navigates back from the screen when the error is a connectivity
 * failure.
 */
package get.dukan.store.app.presentation.view.order.details;

import androidx.navigation.fragment.FragmentKt;

import com.dallevik.core.util.ErrorBehaviorHelper;
import com.dallevik.core.util.order.OrderStatus;

import get.dukan.store.app.domain.model.order.DetailedOrder;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DetailedOrderStatusAction implements Function0 {
    public final DetailedOrderFragment fragment;

    public final int type;

    public final Serializable payload;

    public DetailedOrderStatusAction(DetailedOrderFragment detailedOrderFragment, OrderStatus orderStatus) {
        this.type = 0;
        this.fragment = detailedOrderFragment;
        this.payload = orderStatus;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                OrderStatus orderStatus = (OrderStatus) this.payload;
                DetailedOrderFragment detailedOrderFragment = this.fragment;
                // A move is recorded only while an order is loaded. Each call adds one to
                // pendingMove, so two invocations leave it two higher and the last status written
                // wins.
                if (detailedOrderFragment.getViewModel().getOrderEvent().getValue() != null) {
                    detailedOrderFragment.pendingMove++;
                    detailedOrderFragment.currentStatus = orderStatus;
                }
                return Unit.INSTANCE;
            default:
                Throwable th = (Throwable) this.payload;
                DetailedOrderFragment detailedOrderFragment2 = this.fragment;
                try {
                    // Errors other than connectivity failures leave the user on the screen. Any
                    // exception thrown by the check or by navigation is swallowed, so the callback
                    // still returns Unit.
                    if (ErrorBehaviorHelper.isConnectivityError(th)) {
                        FragmentKt.findNavController(detailedOrderFragment2).navigateUp();
                    }
                } catch (Exception unused) {
                }
                return Unit.INSTANCE;
        }
    }

    public DetailedOrderStatusAction(Throwable th, DetailedOrderFragment detailedOrderFragment) {
        this.type = 1;
        this.payload = th;
        this.fragment = detailedOrderFragment;
    }
}
