/*
 * Binds layout_empty_home: a ConstraintLayout root with an image, a title and a subtitle. The
 * order screens and the products page call this bind on their included empty-state view. bind
 * casts the root first, then finds subtitle, title and image, and throws a NullPointerException
 * naming the first missing id.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import get.cari.store.app.R;

public final class LayoutEmptyHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Takes image, subtitle, title and then root, an order that differs from the lookups in bind;
   * subtitle and title are both TextView, so swapping them compiles without error.
   */
  public LayoutEmptyHomeBinding(@NonNull ImageView imageView, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView, @NonNull ConstraintLayout rootView) {
    this.rootLayout = rootView;
    this.imageView = imageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutEmptyHomeBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // even when all children exist.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      // The subtitle is looked up first, so when several children are missing its id is the one
      // reported.
      id = R.id.no_orders_found_subtitle_text_view;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.no_orders_found_title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The image id is not_active_home_image_view; the field name imageView does not reflect it.
      id = R.id.not_active_home_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new LayoutEmptyHomeBinding(imageView, subtitleTextView, titleTextView, layout);
    }
    // The message is built inline from the resources of rootView.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static LayoutEmptyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then passed to bind, which in this class is declared above the
    // inflate overloads.
    View root = inflater.inflate(R.layout.layout_empty_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
