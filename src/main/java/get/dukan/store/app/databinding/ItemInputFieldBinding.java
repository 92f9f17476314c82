package get.dukan.store.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has no rootView field. getRoot returns containerLayout typed as View, so callers that need the
 * LinearLayout must use containerLayout directly.
 */
public final class ItemInputFieldBinding implements ViewBinding {
  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TextView helperTextView;

  @NonNull
  public final LinearLayout containerLayout;

  public ItemInputFieldBinding(@NonNull EditText inputEditText, @NonNull TextView labelTextView,
      @NonNull TextView helperTextView, @NonNull LinearLayout containerLayout) {
    this.inputEditText = inputEditText;
    this.labelTextView = labelTextView;
    this.helperTextView = helperTextView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return containerLayout;
  }
}
