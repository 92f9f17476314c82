/*
 * Binds item_snooze_option: a LinearLayout root, a check image and a label. bind finds
 * check_image_view, then page_name_text_view, and throws naming the first missing one.
 * ItemHelpSupportBinding also uses the label id page_name_text_view, but each binding searches
 * only its own inflated view.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import get.cari.store.app.R;

public final class ItemSnoozeOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * An ImageView found by check_image_view; this class does not set its visibility.
   */
  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final TextView pageNameTextView;

  public ItemSnoozeOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkImageView, @NonNull TextView pageNameTextView) {
    this.rootView = rootView;
    this.checkImageView = checkImageView;
    this.pageNameTextView = pageNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSnoozeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSnoozeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation; the attach step below requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_snooze_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSnoozeOptionBinding bind(@NonNull View rootView) {
    int id;
    missing: {
      id = R.id.check_image_view;
      ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missing;
      }

      id = R.id.page_name_text_view;
      TextView pageNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (pageNameTextView == null) {
        break missing;
      }

      // The cast to LinearLayout happens once both children are found.
      return new ItemSnoozeOptionBinding((LinearLayout) rootView, checkImageView, pageNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
