/*
 * Acts as the callback for yes/no dialogs on the order-details screen, with its behaviour chosen
 * by type. Type 0 carries an OrderStatus: it dismisses the dialog, computes the next status code
 * from the loaded order's status id and asks the view model to move the order to that code. It
 * passes along a DetailedOrderStatusAction for the view model to call. Any other type carries a
 * DetailedOrder and prints its receipt through the printer helper, then dismisses the dialog. In
 * both branches the argument to invoke must be the Dialog, and the payload's runtime class must
 * match the type.
 */
package get.dukan.store.app.presentation.view.order.details;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.dallevik.core.util.order.OrderStatus;
import com.dallevik.core.util.order.OrderStatusHelper;

import get.dukan.store.app.domain.model.order.DetailedOrder;
import get.dukan.store.app.domain.model.order.OrderInfo;
import get.dukan.store.app.presentation.util.sunmiUtil.TheTakenSeatSunmiPrintHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class DetailedOrderDialogAction implements Function1 {
    public final int type;

    public final DetailedOrderFragment fragment;

    public final Object payload;

    public DetailedOrderDialogAction(DetailedOrderFragment detailedOrderFragment, Object obj, int type) {
        this.type = type;
        this.fragment = detailedOrderFragment;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                OrderStatus orderStatus = (OrderStatus) this.payload;
                ((Dialog) obj).dismiss();
                DetailedOrderFragment detailedOrderFragment = this.fragment;
                DetailedOrderViewModel viewModel = detailedOrderFragment.getViewModel();
                DetailedOrderStatusAction detailedOrderStatusAction = new DetailedOrderStatusAction(detailedOrderFragment, orderStatus);
                DetailedOrder detailedOrder = viewModel.getOrderEvent().getValue();
                if (detailedOrder != null) {
                    OrderInfo info = detailedOrder.getInfo();
                    Integer statusId;
                    int currentStatusId;
                    // A missing info block and a null status id both fall back to 0, so
                    // nextStatusCode(0) then decides the target. The OrderStatus payload plays no
                    // part in choosing the code; it is only handed on to the status action.
                    if (info != null && (statusId = info.getStatusId()) != null) {
                        currentStatusId = statusId;
                    } else {
                        currentStatusId = 0;
                    }
                    int nextStatus = OrderStatusHelper.INSTANCE.nextStatusCode(currentStatusId);
                    // The status action records the move on the fragment.
                    viewModel.updateToNextDeliveryStatus(detailedOrder, nextStatus, detailedOrderStatusAction);
                }
                return Unit.INSTANCE;
            default:
                DetailedOrder detailedOrder2 = (DetailedOrder) this.payload;
                Dialog dialog = (Dialog) obj;
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    // Printing is skipped when the fragment has no activity, but the dialog is
                    // dismissed either way.
                    TheTakenSeatSunmiPrintHelper.INSTANCE.printOrderReceipt(activity, detailedOrder2, Boolean.FALSE);
                }
                dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
