package get.dukan.store.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * toolBarSearch is a nested binding, so its back, search and title views are reached through it
 * rather than directly.
 */
public final class FragmentCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolBarAppSearchBinding toolBarSearch;

  public FragmentCategoriesBinding(@NonNull LinearLayout rootView,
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
