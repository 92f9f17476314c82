package get.dukan.store.app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Like the custom option binding, but with an icon instead of a subtitle. The two share no common
 * type beyond ViewBinding.
 */
public final class ItemSnoozeOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  public ItemSnoozeOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
