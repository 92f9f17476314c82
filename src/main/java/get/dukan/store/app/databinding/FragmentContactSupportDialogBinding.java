package get.dukan.store.app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The root is a MaterialCardView, so getRoot returns the card itself. button is the only child
 * exposed.
 */
public final class FragmentContactSupportDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton button;

  public FragmentContactSupportDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
