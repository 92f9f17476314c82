package get.dukan.store.app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes one action button plus the nested toolBar binding. getRoot returns the outer constraint
 * layout.
 */
public final class FragmentLayoutPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ToolBarAppBinding toolBar;

  public FragmentLayoutPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull ToolBarAppBinding toolBar) {
    this.rootView = rootView;
    this.button = button;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
