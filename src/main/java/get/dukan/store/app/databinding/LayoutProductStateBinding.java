package get.dukan.store.app.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * An icon and a state label under a public root. stateTextView is an AppCompatTextView, so a plain
 * TextView cannot be passed in.
 */
public final class LayoutProductStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final AppCompatTextView stateTextView;

  public LayoutProductStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImageView, @NonNull AppCompatTextView stateTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.stateTextView = stateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
