package get.dukan.store.app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * rootView is public here, so it can be read directly as well as through getRoot.
 */
public final class LayoutOfflineBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutOfflineBannerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
