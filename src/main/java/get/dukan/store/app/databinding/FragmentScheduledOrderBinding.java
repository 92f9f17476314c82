/*
 * Binds fragment_scheduled_order to a ConstraintLayout root, an empty-state LayoutEmptyHomeBinding
 * and an InfiniteScrollingRecyclerView. It has the same fields and lookup sequence as the ready,
 * preparing and new order bindings; only the layout resource differs. Both inflate overloads go
 * through bind, which throws a NullPointerException naming the first missing id, and a
 * ClassCastException if the root is not a ConstraintLayout.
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

public final class FragmentScheduledOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutEmptyHomeBinding emptyStoresLayout;

  /**
   * Same id name as in the other order screens, but resolved only against this layout.
   */
  @NonNull
  public final InfiniteScrollingRecyclerView ordersRecyclerView;

  public FragmentScheduledOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyHomeBinding emptyStoresLayout,
      @NonNull InfiniteScrollingRecyclerView ordersRecyclerView) {
    this.rootView = rootView;
    this.emptyStoresLayout = emptyStoresLayout;
    this.ordersRecyclerView = ordersRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduledOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither attached nor given layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduledOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scheduled_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduledOrderBinding bind(@NonNull View rootView) {
    int id;
    missing: {
      id = R.id.empty_stores_layout;
      View emptyStoresLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStoresLayout == null) {
        break missing;
      }
      // An exception raised by the nested bind escapes without reaching the block below.
      LayoutEmptyHomeBinding binding_emptyStoresLayout = LayoutEmptyHomeBinding.bind(emptyStoresLayout);

      id = R.id.orders_recycler_view;
      InfiniteScrollingRecyclerView ordersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ordersRecyclerView == null) {
        break missing;
      }

      // Constructed only when both lookups and the nested bind succeed.
      return new FragmentScheduledOrderBinding(
          (ConstraintLayout) rootView, binding_emptyStoresLayout, ordersRecyclerView);
    }
    // Converts the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
