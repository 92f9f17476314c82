/*
 * Gives typed access to the views of the fragment_product_search layout: an empty-state container
 * with a return button, a search field, an InfiniteScrollingRecyclerView for results and an
 * included toolbar held as its own binding. inflate builds the tree and passes its root to bind.
 * bind checks the five IDs in order and throws on the first absent one; otherwise it returns an
 * instance whose final references point into the tree from getRoot.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevik.core.component.InfiniteScrollingRecyclerView;

import get.cari.store.app.R;

/**
 * The product search screen: query field, paged results and the empty state.
 */
public final class FragmentProductSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptySearchContainer;

  @NonNull
  public final Button returnToCategoryButton;

  @NonNull
  public final EditText searchEditText;

  /**
   * Typed as InfiniteScrollingRecyclerView, so the view under search_products_recycler_view must
   * be of that class. findChildViewById is generic, and a mismatch surfaces as ClassCastException
   * at the assignment in bind.
   */
  @NonNull
  public final InfiniteScrollingRecyclerView searchProductsRecyclerView;

  /**
   * The same ToolBarAppBinding type the detailed order screen uses, here built from the view found
   * under view_toolbar.
   */
  @NonNull
  public final ToolBarAppBinding viewToolbar;

  public FragmentProductSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptySearchContainer, @NonNull Button returnToCategoryButton,
      @NonNull EditText searchEditText,
      @NonNull InfiniteScrollingRecyclerView searchProductsRecyclerView,
      @NonNull ToolBarAppBinding viewToolbar) {
    this.rootView = rootView;
    this.emptySearchContainer = emptySearchContainer;
    this.returnToCategoryButton = returnToCategoryButton;
    this.searchEditText = searchEditText;
    this.searchProductsRecyclerView = searchProductsRecyclerView;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root with no parent, so it has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true, addView attaches the root
    // and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_product_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductSearchBinding bind(@NonNull View rootView) {
    // Holds the ID currently looked up. If empty_search_container is absent, the first lookup
    // breaks out and that ID is reported without the others being checked.
    int id;
    missing: {
      id = R.id.empty_search_container;
      LinearLayout emptySearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchContainer == null) {
        break missing;
      }

      id = R.id.return_to_category_button;
      Button returnToCategoryButton = ViewBindings.findChildViewById(rootView, id);
      if (returnToCategoryButton == null) {
        break missing;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missing;
      }

      id = R.id.search_products_recycler_view;
      InfiniteScrollingRecyclerView searchProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchProductsRecyclerView == null) {
        break missing;
      }

      id = R.id.view_toolbar;
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missing;
      }
      // The toolbar binding runs its own lookups and can throw for a view inside the toolbar; it
      // is the last step before the binding is built.
      ToolBarAppBinding binding_viewToolbar = ToolBarAppBinding.bind(viewToolbar);

      // The cast to LinearLayout throws ClassCastException if bind was given a root of another
      // class.
      return new FragmentProductSearchBinding(
          (LinearLayout) rootView, emptySearchContainer, returnToCategoryButton, searchEditText,
          searchProductsRecyclerView, binding_viewToolbar);
    }
    // getResourceName turns the failing numeric ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
