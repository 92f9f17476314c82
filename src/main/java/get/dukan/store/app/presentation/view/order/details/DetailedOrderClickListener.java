/*
 * Handles clicks on the order-details screen, chosen by type. Type 0 navigates up, types 1 and 2
 * both ask the fragment to change the order status, and any other value starts the
 * receipt-printing flow. Printing reads the current order from the view model's order event and
 * offers a yes/no dialog only when the order's actions allow printing. Confirming that dialog runs
 * a DetailedOrderDialogAction with type 1, which prints the receipt.
 */
package get.dukan.store.app.presentation.view.order.details;

import android.view.View;
import android.widget.Toast;

import androidx.navigation.fragment.FragmentKt;

import com.dallevik.core.util.DialogBuilder;

import get.cari.store.app.R;
import get.dukan.store.app.domain.model.order.Actions;
import get.dukan.store.app.domain.model.order.DetailedOrder;

public final class DetailedOrderClickListener implements View.OnClickListener {
    public final DetailedOrderFragment fragment;

    public final int type;

    public DetailedOrderClickListener(DetailedOrderFragment detailedOrderFragment, int type) {
        this.type = type;
        this.fragment = detailedOrderFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // This call has no try/catch, so if no NavController is found the exception
                // propagates out of onClick.
                FragmentKt.findNavController(this.fragment).navigateUp();
                return;
            case 1:
                this.fragment.onChangeStatusClicked();
                return;
            case 2:
                this.fragment.onChangeStatusClicked();
                return;
            default:
                DetailedOrderFragment detailedOrderFragment = this.fragment;
                // When no order is loaded (a null value), the click does nothing. When an order is
                // loaded but has no Actions, or canPrint is false, a short toast says the action
                // is not supported.
                DetailedOrder detailedOrder = detailedOrderFragment.getViewModel().getOrderEvent().getValue();
                if (detailedOrder != null) {
                    Actions actions = detailedOrder.getActions();
                    if (actions != null && actions.getCanPrint()) {
                        // The order read at click time is handed to the dialog action, so the
                        // receipt printed is that order even if the order event changes before the
                        // user confirms.
                        DialogBuilder.INSTANCE.showYesNoDialog(detailedOrderFragment.requireContext(), detailedOrderFragment.getString(R.string.print_title_action), detailedOrderFragment.getString(R.string.msg_receipt), new DetailedOrderDialogAction(detailedOrderFragment, detailedOrder, 1)).show();
                        return;
                    }
                    Toast.makeText(detailedOrderFragment.requireContext(), detailedOrderFragment.getString(R.string.action_is_not_supported), Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
        }
    }
}
