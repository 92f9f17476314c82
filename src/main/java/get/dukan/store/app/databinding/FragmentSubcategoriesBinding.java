package get.dukan.store.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Same fields as FragmentCategoriesBinding: a list plus the nested search toolbar, under a
 * LinearLayout root.
 */
public final class FragmentSubcategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolBarAppSearchBinding toolBarSearch;

  public FragmentSubcategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ToolBarAppSearchBinding toolBarSearch) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolBarSearch = toolBarSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
