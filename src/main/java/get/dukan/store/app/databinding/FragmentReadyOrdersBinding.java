package get.dukan.store.app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallevik.core.component.InfiniteScrollingRecyclerView;

/**
 * Holds no lookup logic. Both views must be found and passed in, and neither may be null.
 */
public final class FragmentReadyOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutEmptyHomeBinding emptyHomeLayout;

  @NonNull
  public final InfiniteScrollingRecyclerView recyclerView;

  public FragmentReadyOrdersBinding(@NonNull ConstraintLayout rootView,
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
