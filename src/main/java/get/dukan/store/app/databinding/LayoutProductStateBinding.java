/*
 * Binds layout_product_state: a ConstraintLayout root with a state icon and a state label. bind
 * finds the icon, then the label, and throws a NullPointerException naming the first missing id.
 * The inflate overloads inflate unattached, optionally attach, and call bind. All three fields are
 * public.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import get.cari.store.app.R;

/**
 * An icon and a state label under a public root. productStateTextView is an AppCompatTextView, so a plain
 * TextView cannot be passed in.
 */
public final class LayoutProductStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by product_state_image_view.
   */
  @NonNull
  public final ImageView productStateImageView;

  @NonNull
  public final AppCompatTextView productStateTextView;

  /**
   * The parameter order is root, icon, label, the same order as the lookups in bind.
   */
  public LayoutProductStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productStateImageView, @NonNull AppCompatTextView productStateTextView) {
    this.rootView = rootView;
    this.productStateImageView = productStateImageView;
    this.productStateTextView = productStateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductStateBinding bind(@NonNull View rootView) {
    int id;
    missing: {
      // The icon comes first, so a layout missing both views reports product_state_image_view.
      id = R.id.product_state_image_view;
      ImageView productStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (productStateImageView == null) {
        break missing;
      }

      id = R.id.product_state_text_view;
      // The generic lookup is assigned to AppCompatTextView, so a view at this id that is not one
      // fails with ClassCastException.
      AppCompatTextView productStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (productStateTextView == null) {
        break missing;
      }

      // Constructed only after both children are found; the root cast comes last.
      return new LayoutProductStateBinding(
          (ConstraintLayout) rootView, productStateImageView, productStateTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
