/*
 * Inflates layout_product_snooze_button and wraps its root as actionTextView. inflate optionally
 * attaches the view to parent; bind only null-checks and casts it, with no id lookups.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import get.cari.store.app.R;

/**
 * The layout's root is the TextView itself, so getRoot and actionTextView return the same view.
 */
public final class LayoutProductSnoozeButtonBinding implements ViewBinding {
  @NonNull
  public final TextView actionTextView;

  public LayoutProductSnoozeButtonBinding(@NonNull TextView actionTextView) {
    this.actionTextView = actionTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return actionTextView;
  }

  @NonNull
  public static LayoutProductSnoozeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductSnoozeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is the TextView itself, so addView puts the button directly into parent.
    View root = inflater.inflate(R.layout.layout_product_snooze_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductSnoozeButtonBinding bind(@NonNull View rootView) {
    // No lookup would catch a null root and the cast would pass it through, so this check does.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout root is not a TextView.
    TextView actionTextView = (TextView) rootView;
    return new LayoutProductSnoozeButtonBinding(actionTextView);
  }
}
