package get.dukan.store.app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView flagImageView;

  @NonNull
  public final TextView primaryTextView;

  @NonNull
  public final TextView secondaryTextView;

  /**
   * rootView comes last in the constructor, after the three child views. The two TextView
   * arguments can be swapped without a compile error.
   */
  public ItemCountryBinding(@NonNull ImageView flagImageView, @NonNull TextView primaryTextView,
      @NonNull TextView secondaryTextView, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.flagImageView = flagImageView;
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
