package get.dukan.store.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Never shows or hides the overlay. It only holds the root.
 */
public final class LayoutNoInternetOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public LayoutNoInternetOverlayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
