/*
 * Binds item_snooze_custom_option: a LinearLayout root with a clear label and a custom-time label.
 * bind finds clear_text_view, then custom_time_text_view, and passes them to the constructor in
 * that order. Both inflate overloads inflate unattached, optionally add the view to parent, and
 * call bind.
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

public final class ItemSnoozeCustomOptionBinding implements ViewBinding {
  /**
   * Public, so callers can reach the root without getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A TextView found by clear_text_view; no click handling is set here.
   */
  @NonNull
  public final TextView clearTextView;

  @NonNull
  public final TextView customTimeTextView;

  /**
   * Takes clearTextView before customTimeTextView. Both are TextView, so swapped arguments still
   * compile and bind the wrong views.
   */
  public ItemSnoozeCustomOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearTextView, @NonNull TextView customTimeTextView) {
    this.rootView = rootView;
    this.clearTextView = clearTextView;
    this.customTimeTextView = customTimeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSnoozeCustomOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSnoozeCustomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_snooze_custom_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSnoozeCustomOptionBinding bind(@NonNull View rootView) {
    int id;
    missing: {
      // Checked first, so when both labels are missing the message names clear_text_view.
      id = R.id.clear_text_view;
      TextView clearTextView = ViewBindings.findChildViewById(rootView, id);
      if (clearTextView == null) {
        break missing;
      }

      id = R.id.custom_time_text_view;
      TextView customTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTimeTextView == null) {
        break missing;
      }

      // This argument order is what keeps each TextView in its matching field.
      return new ItemSnoozeCustomOptionBinding(
          (LinearLayout) rootView, clearTextView, customTimeTextView);
    }
    // id holds the failing lookup, resolved here to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
