package get.dukan.store.app.presentation.view.main.adapter;

import android.view.View;
import android.widget.Toast;

import get.cari.store.app.R;
import get.dukan.store.app.domain.model.order.Actions;
import get.dukan.store.app.domain.model.order.ActiveOrder;

/**
 * A {@link View.OnClickListener} that delegates order action click events to the adapter.
 * The action type selects what is done: 0 and 1 show the order details, 2 marks the order
 * as preparing, 3 marks it as ready, any other value prints it.
 */
public final class OrderActionClickListener implements View.OnClickListener {
    /**
     * The type of action handled by this listener.
     */
    public final int actionType;
    /**
     * The order that will be delegated if the action is clicked.
     */
    public final ActiveOrder order;
    /**
     * The adapter to which the action will be delegated.
     */
    public final ActiveOrdersAdapter adapter;
    /**
     * The view holder used to render the view.
     */
    public final ActiveOrdersAdapter.OrderViewHolder holder;

    public OrderActionClickListener(ActiveOrder order, ActiveOrdersAdapter adapter,
            ActiveOrdersAdapter.OrderViewHolder holder, int actionType) {
        this.actionType = actionType;
        this.order = order;
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Exactly one branch runs per click and each returns at once, so at most one callback or toast
     * follows a click.
     */
    @Override public void onClick(View v) {
        switch (actionType) {
            case 0:
            case 1: {
                Actions actions = order.getActions();
                // A null actions object counts as not permitted, so the user sees the "not
                // supported" toast instead of the details callback.
                if (actions != null && actions.getCanShowOrderDetails()) {
                    adapter.onOrderClick.invoke(order);
                } else {
                    Toast.makeText(holder.binding.rootView.getContext(),
                            holder.binding.rootView.getContext().
                                    getString(R.string.action_is_not_supported), Toast.LENGTH_SHORT).
                            show();
                }
                return;
            }
            case 2: {
                // The action is passed as a fixed string token, so whatever handles onActionClick
                // must match these exact strings.
                adapter.onActionClick.invoke(order, holder.getBindingAdapterPosition(), "PREPARING_ACTION");
                return;
            }
            case 3: {
                adapter.onActionClick.invoke(order, holder.getBindingAdapterPosition(), "READY_ACTION");
                return;
            }
            // Any value other than 0 to 3, including negatives, falls here and is gated by the
            // print permission.
            default: {
                Actions actions = order.getActions();
                if (actions != null && actions.getCanPrint()) {
                    adapter.onActionClick.invoke(order, holder.getBindingAdapterPosition(), "PRINTING_ACTION");
                } else {
                    Toast.makeText(holder.binding.rootView.getContext(),
                            holder.binding.rootView.getContext()
                                    .getString(R.string.action_is_not_supported), Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    /**
     * Sets the same four fields as the first constructor; only the parameter order differs, and
     * that order picks the overload.
     */
    public OrderActionClickListener(ActiveOrdersAdapter adapter, ActiveOrder order,
            ActiveOrdersAdapter.OrderViewHolder holder, int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.order = order;
        this.holder = holder;
    }
}
