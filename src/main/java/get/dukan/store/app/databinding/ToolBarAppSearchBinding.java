/*
 * Binds tool_bar_app_search: an AppBarLayout root with a back icon, a search icon and a title. The
 * categories, subcategories and products bindings call its bind on their view_toolbar include.
 * bind checks back, search and title in that order and throws a NullPointerException naming the
 * first missing id. Its inflate overloads inflate unattached, optionally attach, and call bind.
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

public final class ToolBarAppSearchBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView backImageView;

  /**
   * An ImageView, not a text field; this binding exposes no search input.
   */
  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * backImageView and searchImageView share a type, so their order in a direct call is not
   * type-checked.
   */
  public ToolBarAppSearchBinding(@NonNull AppBarLayout rootView, @NonNull ImageView backImageView,
      @NonNull ImageView searchImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.searchImageView = searchImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarAppSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_image_view;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      // Falls between back and title in the lookup order, so it is named when back exists but
      // search and title do not.
      id = R.id.search_image_view;
      ImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.toolbar_title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Cast to AppBarLayout only after all three children are found.
      return new ToolBarAppSearchBinding((AppBarLayout) rootView, backImageView, searchImageView,
          titleTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static ToolBarAppSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarAppSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; parent receives the view only if attachToParent is true.
    View root = inflater.inflate(R.layout.tool_bar_app_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
