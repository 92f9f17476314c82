/*
 * Binds one key and value line of an order to its two TextViews and the two FrameLayout separators
 * around them, under a LinearLayout root. inflate parses R.layout.item_key_value and delegates to
 * bind, which requires all four children. bind throws at the first one that is missing, and
 * otherwise wraps them in a binding fixed to that view tree.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import get.cari.store.app.R;

/**
 * One price line of an order. Field names are the ones DetailedOrderPriceKeyValueViewHolder reads;
 * the constructor takes the views in the order DetailedOrderAdapter passes them.
 */
public final class ItemKeyValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.fl_bottom_separator, while topDivider comes from R.id.top_separator.
   */
  @NonNull
  public final FrameLayout bottomDivider;

  @NonNull
  public final TextView keyTextView;

  @NonNull
  public final FrameLayout topDivider;

  @NonNull
  public final TextView valueTextView;

  /**
   * bottomDivider comes before topDivider, and both are FrameLayout, so swapping them compiles and
   * silently swaps the separators.
   */
  public ItemKeyValueBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bottomDivider,
      @NonNull TextView keyTextView, @NonNull FrameLayout topDivider,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.keyTextView = keyTextView;
    this.topDivider = topDivider;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches manually when asked. parent must then be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_key_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyValueBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from fl_bottom_separator to value_text_view. The first null breaks out with id
    // still naming that view, so only that first missing view is reported.
    missing: {
      id = R.id.fl_bottom_separator;
      FrameLayout bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missing;
      }

      id = R.id.key_text_view;
      TextView keyTextView = ViewBindings.findChildViewById(rootView, id);
      if (keyTextView == null) {
        break missing;
      }

      id = R.id.top_separator;
      FrameLayout topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missing;
      }

      id = R.id.value_text_view;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missing;
      }

      return new ItemKeyValueBinding(
          (LinearLayout) rootView, bottomDivider, keyTextView, topDivider, valueTextView);
    }
    // The resource name of the missing ID goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
