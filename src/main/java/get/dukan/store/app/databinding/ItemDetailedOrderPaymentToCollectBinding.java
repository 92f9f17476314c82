/*
 * Binds the payment row of an order to its five required child views plus a ConstraintLayout root.
 * inflate parses R.layout.item_detailed_order_payment_to_collect and hands the tree to bind. bind
 * finds each view by ID, stops at the first one that is absent, and throws with that ID's resource
 * name. Otherwise it builds the binding, which holds only final references to that single view
 * tree.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import get.cari.store.app.R;

/**
 * The payment row of an order. Field names are the ones DetailedOrderPaymentViewHolder reads; the
 * constructor takes the views in the order DetailedOrderAdapter passes them.
 */
public final class ItemDetailedOrderPaymentToCollectBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout whose top element is another type makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.paid_container_layout, not to an ID named for collection.
   */
  @NonNull
  public final ConstraintLayout collectedViewGroup;

  @NonNull
  public final LinearLayout paymentMethodContainerLayout;

  /**
   * Bound to R.id.payment_method_image_view. collectedFromTextView below comes from
   * R.id.payment_method_text_view.
   */
  @NonNull
  public final ImageView orderPaymentStatusIcon;

  @NonNull
  public final TextView collectedFromTextView;

  @NonNull
  public final TextView totalToPayTextView;

  /**
   * The two ConstraintLayout parameters and the two TextView parameters can be swapped without a
   * compile error, so the argument order must match the field meanings.
   */
  public ItemDetailedOrderPaymentToCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout collectedViewGroup,
      @NonNull LinearLayout paymentMethodContainerLayout, @NonNull ImageView orderPaymentStatusIcon,
      @NonNull TextView collectedFromTextView, @NonNull TextView totalToPayTextView) {
    this.rootView = rootView;
    this.collectedViewGroup = collectedViewGroup;
    this.paymentMethodContainerLayout = paymentMethodContainerLayout;
    this.orderPaymentStatusIcon = orderPaymentStatusIcon;
    this.collectedFromTextView = collectedFromTextView;
    this.totalToPayTextView = totalToPayTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailedOrderPaymentToCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated row detached, with no parent to resolve its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailedOrderPaymentToCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even though attachment is done by hand below. A null parent
    // together with attachToParent true ends in NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_detailed_order_payment_to_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailedOrderPaymentToCollectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the missing view's ID and jumps past the return to the
    // throw. The check order runs from paid_container_layout to total_to_pay_text_view, so when
    // several views are missing, only the first one is reported.
    missing: {
      id = R.id.paid_container_layout;
      ConstraintLayout collectedViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (collectedViewGroup == null) {
        break missing;
      }

      id = R.id.payment_method_container_layout;
      LinearLayout paymentMethodContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodContainerLayout == null) {
        break missing;
      }

      id = R.id.payment_method_image_view;
      ImageView orderPaymentStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentStatusIcon == null) {
        break missing;
      }

      id = R.id.payment_method_text_view;
      TextView collectedFromTextView = ViewBindings.findChildViewById(rootView, id);
      if (collectedFromTextView == null) {
        break missing;
      }

      id = R.id.total_to_pay_text_view;
      TextView totalToPayTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalToPayTextView == null) {
        break missing;
      }

      return new ItemDetailedOrderPaymentToCollectBinding(
          (ConstraintLayout) rootView, collectedViewGroup, paymentMethodContainerLayout,
          orderPaymentStatusIcon, collectedFromTextView, totalToPayTextView);
    }
    // Resolves the int ID to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
