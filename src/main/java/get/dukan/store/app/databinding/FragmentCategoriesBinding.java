/*
 * Binds fragment_categories: a LinearLayout root, a RecyclerView and a toolbar bound through
 * ToolBarAppSearchBinding. bind looks up the list first, then the toolbar view, and hands that
 * view to ToolBarAppSearchBinding.bind, which checks its own children. Either failure stops
 * construction with a NullPointerException that names a missing id.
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
 * viewToolbar is a nested binding, so its back, search and title views are reached through it
 * rather than directly.
 */
public final class FragmentCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is held; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final ToolBarAppSearchBinding viewToolbar;

  public FragmentCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryRecyclerView, @NonNull ToolBarAppSearchBinding viewToolbar) {
    this.rootView = rootView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missing: {
      id = R.id.category_recycler_view;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missing;
      }

      // Reached only after the list was found, so a layout missing both views reports
      // category_recycler_view.
      id = R.id.view_toolbar;
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missing;
      }
      // An exception from the nested bind names the missing child of the toolbar, not
      // view_toolbar, and propagates out of this method.
      ToolBarAppSearchBinding binding_viewToolbar = ToolBarAppSearchBinding.bind(viewToolbar);

      // The cast comes after all lookups succeed, so a wrong root type shows up only once every
      // child is present.
      return new FragmentCategoriesBinding(
          (LinearLayout) rootView, categoryRecyclerView, binding_viewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
