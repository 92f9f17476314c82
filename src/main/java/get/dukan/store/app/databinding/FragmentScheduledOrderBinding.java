package get.dukan.store.app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallevik.core.component.InfiniteScrollingRecyclerView;

/**
 * Has the same field names as the other order list bindings. They share no common type beyond
 * ViewBinding, so shared code must match on field names.
 */
public final class FragmentScheduledOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutEmptyHomeBinding emptyHomeLayout;

  @NonNull
  public final InfiniteScrollingRecyclerView recyclerView;

  public FragmentScheduledOrderBinding(@NonNull ConstraintLayout rootView,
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
