/*
 * Binds one active order card to its fourteen required child views. These cover the customer,
 * delivery, payment, schedule and total fields, plus the state containers for preparing, print,
 * ready, ready for pickup and view. inflate parses R.layout.item_order and passes it to bind. bind
 * checks every ID in turn, throws at the first absent one, and otherwise returns a binding over
 * that card. Unlike the other bindings, the root reference is a public field, so callers can read
 * the card either through it or through getRoot. Both give the same instance.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import get.cari.store.app.R;

/**
 * One active order row. The constructor takes the views in the order ActiveOrdersAdapter passes
 * them; rootView is public because OrderActionClickListener reads it.
 */
public final class ItemOrderBinding implements ViewBinding {
  /**
   * Public and final, and the same object that getRoot returns. bind casts the inflated root to
   * CardView, so the layout's top element must be a CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout customerNameLayout;

  @NonNull
  public final TextView customerNameTextView;

  @NonNull
  public final RelativeLayout deliveryContainerLayout;

  @NonNull
  public final TextView deliveryTimeValueTextView;

  @NonNull
  public final TextView orderIdTextView;

  @NonNull
  public final LinearLayout paymentTypeContainerLayout;

  @NonNull
  public final TextView paymentTypeTextView;

  @NonNull
  public final RelativeLayout preScheduleContainerLayout;

  @NonNull
  public final ConstraintLayout preparingContainerLayout;

  @NonNull
  public final ConstraintLayout printContainerLayout;

  @NonNull
  public final RelativeLayout readyContainerLayout;

  @NonNull
  public final RelativeLayout readyForPickupContainerLayout;

  @NonNull
  public final TextView totalAmountTextView;

  @NonNull
  public final RelativeLayout viewContainerLayout;

  /**
   * Five RelativeLayout, five TextView, two LinearLayout and two ConstraintLayout parameters share
   * types, so a misordered argument compiles and binds a container or text to the wrong field.
   * Match the order of the field declarations.
   */
  public ItemOrderBinding(@NonNull CardView rootView, @NonNull LinearLayout customerNameLayout,
      @NonNull TextView customerNameTextView, @NonNull RelativeLayout deliveryContainerLayout,
      @NonNull TextView deliveryTimeValueTextView, @NonNull TextView orderIdTextView,
      @NonNull LinearLayout paymentTypeContainerLayout, @NonNull TextView paymentTypeTextView,
      @NonNull RelativeLayout preScheduleContainerLayout,
      @NonNull ConstraintLayout preparingContainerLayout,
      @NonNull ConstraintLayout printContainerLayout, @NonNull RelativeLayout readyContainerLayout,
      @NonNull RelativeLayout readyForPickupContainerLayout, @NonNull TextView totalAmountTextView,
      @NonNull RelativeLayout viewContainerLayout) {
    this.rootView = rootView;
    this.customerNameLayout = customerNameLayout;
    this.customerNameTextView = customerNameTextView;
    this.deliveryContainerLayout = deliveryContainerLayout;
    this.deliveryTimeValueTextView = deliveryTimeValueTextView;
    this.orderIdTextView = orderIdTextView;
    this.paymentTypeContainerLayout = paymentTypeContainerLayout;
    this.paymentTypeTextView = paymentTypeTextView;
    this.preScheduleContainerLayout = preScheduleContainerLayout;
    this.preparingContainerLayout = preparingContainerLayout;
    this.printContainerLayout = printContainerLayout;
    this.readyContainerLayout = readyContainerLayout;
    this.readyForPickupContainerLayout = readyForPickupContainerLayout;
    this.totalAmountTextView = totalAmountTextView;
    this.viewContainerLayout = viewContainerLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached card with no parent to resolve its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. The view is added by hand below, which needs a
    // non-null parent when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Holds the most recently requested ID, which after a break is the ID of the missing view.
    int id;
    // All fourteen lookups must succeed before the constructor runs. They go from
    // customer_name_layout to view_container_layout, so with several views missing, the exception
    // names only the first in that order.
    missing: {
      id = R.id.customer_name_layout;
      LinearLayout customerNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerNameLayout == null) {
        break missing;
      }

      id = R.id.customer_name_text_view;
      TextView customerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTextView == null) {
        break missing;
      }

      id = R.id.delivery_container_layout;
      RelativeLayout deliveryContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContainerLayout == null) {
        break missing;
      }

      id = R.id.delivery_time_value_text_view;
      TextView deliveryTimeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeValueTextView == null) {
        break missing;
      }

      id = R.id.order_id_text_view;
      TextView orderIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTextView == null) {
        break missing;
      }

      id = R.id.payment_type_container_layout;
      LinearLayout paymentTypeContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeContainerLayout == null) {
        break missing;
      }

      id = R.id.payment_type_text_view;
      TextView paymentTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeTextView == null) {
        break missing;
      }

      id = R.id.pre_schedule_container_layout;
      RelativeLayout preScheduleContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (preScheduleContainerLayout == null) {
        break missing;
      }

      id = R.id.preparing_container_layout;
      ConstraintLayout preparingContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (preparingContainerLayout == null) {
        break missing;
      }

      id = R.id.print_container_layout;
      ConstraintLayout printContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (printContainerLayout == null) {
        break missing;
      }

      id = R.id.ready_container_layout;
      RelativeLayout readyContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (readyContainerLayout == null) {
        break missing;
      }

      id = R.id.ready_for_pickup_container_layout;
      RelativeLayout readyForPickupContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (readyForPickupContainerLayout == null) {
        break missing;
      }

      id = R.id.total_amount_text_view;
      TextView totalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTextView == null) {
        break missing;
      }

      id = R.id.view_container_layout;
      RelativeLayout viewContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewContainerLayout == null) {
        break missing;
      }

      // Reached only when every lookup returned a view. The argument order here must stay aligned
      // with the constructor's parameter list.
      return new ItemOrderBinding(
          (CardView) rootView, customerNameLayout, customerNameTextView, deliveryContainerLayout,
          deliveryTimeValueTextView, orderIdTextView, paymentTypeContainerLayout,
          paymentTypeTextView, preScheduleContainerLayout, preparingContainerLayout,
          printContainerLayout, readyContainerLayout, readyForPickupContainerLayout,
          totalAmountTextView, viewContainerLayout);
    }
    // Looks up the missing ID's resource name so the NullPointerException message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
