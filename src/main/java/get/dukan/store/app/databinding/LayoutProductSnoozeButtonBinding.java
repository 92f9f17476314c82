package get.dukan.store.app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The layout's root is the TextView itself, so getRoot and textView return the same view.
 */
public final class LayoutProductSnoozeButtonBinding implements ViewBinding {
  @NonNull
  public final TextView textView;

  public LayoutProductSnoozeButtonBinding(@NonNull TextView textView) {
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return textView;
  }
}
