package get.dukan.store.app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallevik.core.component.InfiniteScrollingRecyclerView;

/**
 * emptyHomeLayout is a nested LayoutEmptyHomeBinding, so its title, subtitle and image are reached
 * through it. recyclerView is an InfiniteScrollingRecyclerView.
 */
public final class FragmentNewOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutEmptyHomeBinding emptyHomeLayout;

  @NonNull
  public final InfiniteScrollingRecyclerView recyclerView;

  public FragmentNewOrdersBinding(@NonNull ConstraintLayout rootView,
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
