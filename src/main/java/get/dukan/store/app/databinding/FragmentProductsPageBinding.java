/*
 * Binds fragment_products_page: a ConstraintLayout root, an empty-state block bound through
 * LayoutEmptyHomeBinding, and an infinite-scrolling product list. Three entry points build it: a
 * two-argument inflate that inflates and validates inline without attaching, a three-argument
 * inflate that may attach and then calls bind, and bind itself. The one-argument inflate goes to
 * the three-argument form. Each path checks the empty-state view, binds its children, then checks
 * the list, and throws a NullPointerException naming the first missing id.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevik.core.component.InfiniteScrollingRecyclerView;

import get.cari.store.app.R;

public final class FragmentProductsPageBinding implements ViewBinding {
  /**
   * Public here, so callers may read the root either through this field or through getRoot; both
   * give the same view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutEmptyHomeBinding emptyProductsLayout;

  @NonNull
  public final InfiniteScrollingRecyclerView productsRecyclerView;

  public FragmentProductsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyHomeBinding emptyProductsLayout,
      @NonNull InfiniteScrollingRecyclerView productsRecyclerView) {
    this.rootView = rootView;
    this.emptyProductsLayout = emptyProductsLayout;
    this.productsRecyclerView = productsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Never attaches: parent only supplies layout params, and the caller must add the returned root
   * itself if it wants it in parent.
   */
  @NonNull
  public static FragmentProductsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_products_page, parent, false);
    int id;
    // Same lookup order as bind, with id set before each search so the exception names the missing
    // view.
    missingId: {
      id = R.id.empty_products_layout;
      View emptyProductsLayout = ViewBindings.findChildViewById(root, id);
      if (emptyProductsLayout == null) {
        break missingId;
      }
      // A missing title, subtitle or image inside the empty-state layout throws from this nested
      // bind, not from the block below.
      LayoutEmptyHomeBinding binding_emptyProductsLayout = LayoutEmptyHomeBinding.bind(emptyProductsLayout);

      id = R.id.products_recycler_view;
      InfiniteScrollingRecyclerView productsRecyclerView = ViewBindings.findChildViewById(root, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      return new FragmentProductsPageBinding((ConstraintLayout) root, binding_emptyProductsLayout,
          productsRecyclerView);
    }
    // Builds the message inline from root, the view this method inflated itself.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  @NonNull
  public static FragmentProductsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the three-argument overload with attachToParent false, not to the two-argument one
    // above; either way the result is an unattached, fully checked binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_products_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsPageBinding bind(@NonNull View rootView) {
    int id;
    missing: {
      id = R.id.empty_products_layout;
      View emptyProductsLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyProductsLayout == null) {
        break missing;
      }
      LayoutEmptyHomeBinding binding_emptyProductsLayout = LayoutEmptyHomeBinding.bind(emptyProductsLayout);

      id = R.id.products_recycler_view;
      InfiniteScrollingRecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missing;
      }

      // The cast requires a ConstraintLayout root, matching the return type of getRoot.
      return new FragmentProductsPageBinding(
          (ConstraintLayout) rootView, binding_emptyProductsLayout, productsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
