/*
 * Binds item_category_title: a LinearLayout root and one title TextView found by the id
 * category_title_text_view. A two-argument inflate does the lookup inline and never attaches; the
 * three-argument inflate may attach and then defers to bind. Both paths throw a
 * NullPointerException naming the id if the title is absent.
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

public final class ItemCategoryTitleBinding implements ViewBinding {
  /**
   * Named rootLayout and public, though the constructor parameter is rootView; getRoot returns
   * this same field.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The field is titleTextView, but the layout id is category_title_text_view.
   */
  @NonNull
  public final TextView titleTextView;

  public ItemCategoryTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleTextView) {
    this.rootLayout = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent shapes the layout params only; the returned root is never added to it here.
    View root = inflater.inflate(R.layout.item_category_title, parent, false);
    int id;
    id = R.id.category_title_text_view;
    TextView titleTextView = ViewBindings.findChildViewById(root, id);
    // The check is inline rather than in a labelled block because there is only one view to find.
    if (titleTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    return new ItemCategoryTitleBinding((LinearLayout) root, titleTextView);
  }

  @NonNull
  public static ItemCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form, which goes through bind; the two-argument form above is a
    // separate path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryTitleBinding bind(@NonNull View rootView) {
    int id;
    missing: {
      id = R.id.category_title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missing;
      }

      // Cast to LinearLayout after the title was found.
      return new ItemCategoryTitleBinding((LinearLayout) rootView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
