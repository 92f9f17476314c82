/*
 * Wraps the layout_no_internet_overlay view, a LinearLayout with no child fields. inflate inflates
 * it and optionally adds it to parent; bind null-checks it and casts it.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import get.cari.store.app.R;

public final class LayoutNoInternetOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the root is kept, so any content inside the overlay is reached through getRoot.
   */
  public LayoutNoInternetOverlayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoInternetOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoInternetOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_internet_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoInternetOverlayBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is what prevents a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutNoInternetOverlayBinding((LinearLayout) rootView);
  }
}
