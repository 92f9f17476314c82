/*
 * Binds item_help_support: a LinearLayout root, an inner LinearLayout and a page-name label.
 * inflate inflates without attaching, optionally adds the view to parent, then calls bind. bind
 * checks content_layout before page_name_text_view and throws naming the first missing one.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import get.cari.store.app.R;

public final class ItemHelpSupportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested LinearLayout found by content_layout, distinct from the root although both share the
   * type.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView pageNameTextView;

  public ItemHelpSupportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView pageNameTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.pageNameTextView = pageNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_help_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpSupportBinding bind(@NonNull View rootView) {
    int id;
    missing: {
      // contentLayout is found first, so it is named when both children are absent.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missing;
      }

      id = R.id.page_name_text_view;
      TextView pageNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (pageNameTextView == null) {
        break missing;
      }

      // The root is cast to LinearLayout and passed first, followed by the two children.
      return new ItemHelpSupportBinding((LinearLayout) rootView, contentLayout, pageNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
