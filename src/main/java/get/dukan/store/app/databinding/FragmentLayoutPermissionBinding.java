/*
 * Binds fragment_layout_permission. Callers inflate through either overload or call bind on an
 * existing view. bind finds the button, then the toolbar view, then binds the toolbar's children,
 * and throws naming the first id it cannot find. No listeners are attached here.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import get.cari.store.app.R;

/**
 * Exposes one action button plus the nested viewToolbar binding. getRoot returns the outer constraint
 * layout.
 */
public final class FragmentLayoutPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton; if continue_button names a view of another class, the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final ToolBarAppBinding viewToolbar;

  public FragmentLayoutPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton continueButton, @NonNull ToolBarAppBinding viewToolbar) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent then decides whether addView runs, and a true value with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_layout_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutPermissionBinding bind(@NonNull View rootView) {
    int id;
    missing: {
      // This is the first lookup, so a missing button is reported before the toolbar is examined.
      id = R.id.continue_button;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missing;
      }

      id = R.id.view_toolbar;
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missing;
      }
      ToolBarAppBinding binding_viewToolbar = ToolBarAppBinding.bind(viewToolbar);

      // The root cast comes last, after every child has been found.
      return new FragmentLayoutPermissionBinding(
          (ConstraintLayout) rootView, continueButton, binding_viewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
