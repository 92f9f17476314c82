package get.dukan.store.app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallevik.core.component.InfiniteScrollingRecyclerView;

/**
 * Same shape as the new, ready and scheduled order bindings: a nested empty-state binding plus an
 * InfiniteScrollingRecyclerView, both non-null.
 */
public final class FragmentPreparingOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutEmptyHomeBinding emptyHomeLayout;

  @NonNull
  public final InfiniteScrollingRecyclerView recyclerView;

  public FragmentPreparingOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyHomeBinding emptyHomeLayout,
      @NonNull InfiniteScrollingRecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyHomeLayout = emptyHomeLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
