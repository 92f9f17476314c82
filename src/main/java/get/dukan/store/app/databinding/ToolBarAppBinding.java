/*
 * Binds tool_bar_app: an AppBarLayout root with a back icon and a title. Besides its own inflate
 * overloads, fragment bindings call its bind on their view_toolbar include. bind finds
 * back_image_view, then toolbar_title_text_view, and throws a NullPointerException naming the
 * first missing id.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import get.cari.store.app.R;

public final class ToolBarAppBinding implements ViewBinding {
  /**
   * Private; reached through getRoot, which is how a fragment binding reaches its toolbar root.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final TextView titleTextView;

  public ToolBarAppBinding(@NonNull AppBarLayout rootView, @NonNull ImageView backImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_image_view;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      // The field titleTextView maps to the id toolbar_title_text_view.
      id = R.id.toolbar_title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The include must have an AppBarLayout root, or this cast throws ClassCastException.
      return new ToolBarAppBinding((AppBarLayout) rootView, backImageView, titleTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static ToolBarAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the toolbar joins parent only through addView below.
    View root = inflater.inflate(R.layout.tool_bar_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
