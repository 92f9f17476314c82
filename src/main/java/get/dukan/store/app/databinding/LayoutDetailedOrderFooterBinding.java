/*
 * Gives a typed reference to the footer's single button. inflate builds
 * R.layout.layout_detailed_order_footer and passes the root to bind. bind looks up footer_action
 * and, if it is absent, throws with the id's resource name.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import get.cari.store.app.R;

/**
 * The print footer included by fragment_detailed_order.
 */
public final class LayoutDetailedOrderFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button footerAction;

  public LayoutDetailedOrderFooterBinding(@NonNull LinearLayout rootView,
      @NonNull Button footerAction) {
    this.rootView = rootView;
    this.footerAction = footerAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailedOrderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailedOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is applied by addView, not by the inflater, so the returned root is the
    // footer itself. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_detailed_order_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailedOrderFooterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the search so that the exception after the block can name it.
    missing: {
      id = R.id.footer_action;
      Button footerAction = ViewBindings.findChildViewById(rootView, id);
      if (footerAction == null) {
        break missing;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutDetailedOrderFooterBinding((LinearLayout) rootView, footerAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
