/*
 * Binds one finished order line of the dashboard to four TextViews, for ID, status, time and
 * total, under a LinearLayout root. inflate parses R.layout.item_order_dashboard and delegates to
 * bind. bind requires all four views, throws at the first missing one, and otherwise returns a
 * binding tied to that row.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import get.cari.store.app.R;

/**
 * One finished order row of the dashboard.
 */
public final class ItemOrderDashboardBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a different top element in the layout causes
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderIdTextView;

  @NonNull
  public final TextView orderStatusTextView;

  @NonNull
  public final TextView orderTimeTextView;

  @NonNull
  public final TextView totalAmountTextView;

  /**
   * All four view parameters are TextView, so passing them out of order compiles and shows, for
   * example, the status text in the time field.
   */
  public ItemOrderDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderIdTextView, @NonNull TextView orderStatusTextView,
      @NonNull TextView orderTimeTextView, @NonNull TextView totalAmountTextView) {
    this.rootView = rootView;
    this.orderIdTextView = orderIdTextView;
    this.orderStatusTextView = orderStatusTextView;
    this.orderTimeTextView = orderTimeTextView;
    this.totalAmountTextView = totalAmountTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting row is detached and has no parent to resolve its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand afterwards, so attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_order_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Checks run from order_id_text_view to total_amount_text_view. The first null breaks out with
    // id still set, so only that first missing view is reported.
    missing: {
      id = R.id.order_id_text_view;
      TextView orderIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTextView == null) {
        break missing;
      }

      id = R.id.order_status_text_view;
      TextView orderStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTextView == null) {
        break missing;
      }

      id = R.id.order_time_text_view;
      TextView orderTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTextView == null) {
        break missing;
      }

      id = R.id.total_amount_text_view;
      TextView totalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTextView == null) {
        break missing;
      }

      return new ItemOrderDashboardBinding(
          (LinearLayout) rootView, orderIdTextView, orderStatusTextView, orderTimeTextView,
          totalAmountTextView);
    }
    // Converts the missing int ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
