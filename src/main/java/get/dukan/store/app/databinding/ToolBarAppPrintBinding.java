/*
 * Binds tool_bar_app_print: a ConstraintLayout root with a back icon, a print icon and a title.
 * Unlike ToolBarAppBinding and ToolBarAppSearchBinding, its root is not an AppBarLayout. bind
 * finds back, print and title in that order and throws a NullPointerException naming the first
 * missing id. The inflate overloads inflate unattached, optionally attach to parent, and call
 * bind.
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

public final class ToolBarAppPrintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  /**
   * Found by print_image_view; no action is attached here.
   */
  @NonNull
  public final ImageView printImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * backImageView and printImageView are both ImageView, so swapping them in a direct call
   * compiles and binds the wrong icons.
   */
  public ToolBarAppPrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull ImageView printImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.printImageView = printImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarAppPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarAppPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_bar_app_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarAppPrintBinding bind(@NonNull View rootView) {
    int id;
    missing: {
      // Shares back_image_view and toolbar_title_text_view with the other toolbar bindings.
      id = R.id.back_image_view;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missing;
      }

      id = R.id.print_image_view;
      ImageView printImageView = ViewBindings.findChildViewById(rootView, id);
      if (printImageView == null) {
        break missing;
      }

      // Checked last; if both icons exist but the title does not, id names
      // toolbar_title_text_view.
      id = R.id.toolbar_title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missing;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ToolBarAppPrintBinding(
          (ConstraintLayout) rootView, backImageView, printImageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
