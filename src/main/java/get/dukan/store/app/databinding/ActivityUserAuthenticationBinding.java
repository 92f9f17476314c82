package get.dukan.store.app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns rootView, not the inner constraintLayout field. Pass rootView when setting the
 * activity's content.
 */
public final class ActivityUserAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  public ActivityUserAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
