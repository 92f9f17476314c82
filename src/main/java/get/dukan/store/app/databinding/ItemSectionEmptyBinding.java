package get.dukan.store.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root, so nothing inside the empty section can be changed through it.
 */
public final class ItemSectionEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public ItemSectionEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
