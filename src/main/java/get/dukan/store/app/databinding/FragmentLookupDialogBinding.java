/*
 * Binds fragment_lookup_dialog: a RelativeLayout root with a close icon, a title label and a list.
 * bind finds them in the order close icon, title, list, and passes them to the constructor in that
 * same order. A missing child stops binding with a NullPointerException whose message carries the
 * resource name of the missing id.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import get.cari.store.app.R;

public final class FragmentLookupDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposed so the caller can attach a close action; this class sets no listener.
   */
  @NonNull
  public final ImageView closeImageView;

  /**
   * A plain RecyclerView, whereas the order fragment bindings type their orders_recycler_view as
   * InfiniteScrollingRecyclerView.
   */
  @NonNull
  public final RecyclerView ordersRecyclerView;

  @NonNull
  public final TextView listTitleTextView;

  /**
   * Parameter order (closeImageView, listTitleTextView, ordersRecyclerView) differs from field order. The types
   * differ, so a swapped argument fails to compile.
   */
  public FragmentLookupDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextView listTitleTextView,
      @NonNull RecyclerView ordersRecyclerView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.listTitleTextView = listTitleTextView;
    this.ordersRecyclerView = ordersRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lookup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookupDialogBinding bind(@NonNull View rootView) {
    int id;
    missing: {
      // The lookup order decides which id the error names when several are missing;
      // close_image_view is reported first.
      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missing;
      }

      id = R.id.list_title_text_view;
      TextView listTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (listTitleTextView == null) {
        break missing;
      }

      // Checked last, so a layout with the icon and title but no list fails here.
      id = R.id.orders_recycler_view;
      RecyclerView ordersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ordersRecyclerView == null) {
        break missing;
      }

      // Arguments follow the constructor's parameter order, root first, and the cast requires a
      // RelativeLayout root.
      return new FragmentLookupDialogBinding(
          (RelativeLayout) rootView, closeImageView, listTitleTextView, ordersRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
