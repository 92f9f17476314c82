/*
 * Kotlin one-argument callback for NewOrderFragment whose branch is fixed by the index given at
 * construction. 0 navigates with the given NavDirections. 1 shows an error dialog whose action
 * restarts the main screen. 2 closes or refreshes the new-order view depending on how many orders
 * are cached. Any other index prints a receipt for a DetailedOrder. That last branch reads and
 * writes the fragment's lastPrintedOrderId to avoid duplicate prints, and every branch returns
 * Unit.INSTANCE.
 */
package get.dukan.store.app.presentation.view.new_order;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import com.dallevik.core.util.DialogBuilder;

import get.dukan.store.app.domain.model.order.Actions;
import get.dukan.store.app.domain.model.order.DetailedOrder;
import get.dukan.store.app.presentation.util.sunmiUtil.TheTakenSeatSunmiPrintHelper;
import get.cari.store.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NewOrderCallback implements Function1 {
    public final int index;
    public final NewOrderFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        NewOrderFragment newOrderFragment = this.fragment;
        switch (index) {
            case 0:
                NavDirections directions = (NavDirections) obj;
                try {
                    FragmentKt.findNavController(newOrderFragment).navigate(directions);
                } catch (Exception e) {
                    // Navigation failures are ignored
                }
                return Unit.INSTANCE;
            case 1:
                Throwable error = (Throwable) obj;
                // The dialog's action is NewOrderRestartCallback, which clears notifications and
                // relaunches MainActivity in a fresh task.
                DialogBuilder.INSTANCE.showDialog(newOrderFragment.requireContext(), true, newOrderFragment.getString(R.string.error), error.getMessage(), new NewOrderRestartCallback(newOrderFragment)).show();
                return Unit.INSTANCE;
            case 2:
                // With no cached orders left, the dialog is dismissed and its back stack entry is
                // popped; otherwise the remaining orders are redrawn. Example: one cached order
                // refreshes the views, zero closes the screen.
                if (newOrderFragment.getViewModel().getOrderRepository().getCachedOrders().size() == 0) {
                    newOrderFragment.dismiss();
                    FragmentKt.findNavController(newOrderFragment).popBackStack();
                } else {
                    newOrderFragment.refreshOrderViews();
                }
                return Unit.INSTANCE;
            default:
                DetailedOrder detailedOrder = (DetailedOrder) obj;
                if (detailedOrder != null) {
                    // Print each printable order only once
                    if (detailedOrder.getId() != newOrderFragment.lastPrintedOrderId) {
                        Actions actions = detailedOrder.getActions();
                        if (actions != null && actions.getCanPrint()) {
                            // The id is recorded before checking for an activity, so an order that
                            // arrives while the fragment has no activity is still marked and will
                            // not be printed later. Only the latest id is kept. Example: last
                            // printed 5, printable order 7 arrives: 7 is printed and a repeat of 7
                            // is skipped, but 7, then a printable 8, then 7 again prints 7 twice.
                            newOrderFragment.lastPrintedOrderId = detailedOrder.getId();
                            FragmentActivity activity = newOrderFragment.getActivity();
                            if (activity != null) {
                                TheTakenSeatSunmiPrintHelper.INSTANCE.printOrderReceipt(activity, detailedOrder, Boolean.FALSE);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public NewOrderCallback(NewOrderFragment newOrderFragment, int index) {
        this.index = index;
        this.fragment = newOrderFragment;
    }
}
