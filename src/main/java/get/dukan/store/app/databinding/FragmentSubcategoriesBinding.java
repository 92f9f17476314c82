/*
 * Binds fragment_subcategories: a LinearLayout root, a RecyclerView of categories and a search
 * toolbar wrapped in ToolBarAppSearchBinding. bind finds the list, then the toolbar view, then
 * binds the toolbar's back, search and title views; the first missing id stops it with a
 * NullPointerException. The inflate overloads only inflate the layout and optionally attach it
 * before calling bind.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import get.cari.store.app.R;

/**
 * Same shape as FragmentCategoriesBinding: a list plus the nested search toolbar, under a
 * LinearLayout root.
 */
public final class FragmentSubcategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named categoriesRecyclerView here, while FragmentCategoriesBinding uses categoryRecyclerView;
   * each reads its own id.
   */
  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final ToolBarAppSearchBinding viewToolbar;

  public FragmentSubcategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoriesRecyclerView, @NonNull ToolBarAppSearchBinding viewToolbar) {
    this.rootView = rootView;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubcategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true, a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.fragment_subcategories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubcategoriesBinding bind(@NonNull View rootView) {
    int id;
    missing: {
      // categories_recycler_view is checked first and is named in the message if absent.
      id = R.id.categories_recycler_view;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missing;
      }

      id = R.id.view_toolbar;
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missing;
      }
      // The toolbar must contain back_image_view, search_image_view and toolbar_title_text_view,
      // or this nested bind throws.
      ToolBarAppSearchBinding binding_viewToolbar = ToolBarAppSearchBinding.bind(viewToolbar);

      // The root cast to LinearLayout happens here, after all children were found.
      return new FragmentSubcategoriesBinding(
          (LinearLayout) rootView, categoriesRecyclerView, binding_viewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
