/*
 * Binds the dashboard layout's views to typed fields, including a binding object for the included
 * toolbar. inflate creates the layout and passes its root to bind, which finds the seven required
 * children by id in order and throws a NullPointerException naming the first one that is missing.
 * The toolbar entry is found as a plain View and then wrapped with ToolBarAppBinding.bind before
 * the binding is built.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevik.core.component.InfiniteScrollingRecyclerView;

import get.cari.store.app.R;

/**
 * The finished-orders dashboard: date range, four metrics and the paged order list.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView metricDateRangeTextView;

  /**
   * Typed as InfiniteScrollingRecyclerView, so the layout must declare that class under this id.
   */
  @NonNull
  public final InfiniteScrollingRecyclerView ordersRecyclerView;

  @NonNull
  public final TextView pendingOrdersTextView;

  @NonNull
  public final TextView totalCancelledDeliveriesTextView;

  @NonNull
  public final TextView totalCompletedDeliveriesTextView;

  @NonNull
  public final TextView totalSalesTextView;

  /**
   * A binding object, not a view, built from the view found under R.id.view_toolbar.
   */
  @NonNull
  public final ToolBarAppBinding viewToolbar;

  public FragmentDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView metricDateRangeTextView,
      @NonNull InfiniteScrollingRecyclerView ordersRecyclerView,
      @NonNull TextView pendingOrdersTextView, @NonNull TextView totalCancelledDeliveriesTextView,
      @NonNull TextView totalCompletedDeliveriesTextView, @NonNull TextView totalSalesTextView,
      @NonNull ToolBarAppBinding viewToolbar) {
    this.rootView = rootView;
    this.metricDateRangeTextView = metricDateRangeTextView;
    this.ordersRecyclerView = ordersRecyclerView;
    this.pendingOrdersTextView = pendingOrdersTextView;
    this.totalCancelledDeliveriesTextView = totalCancelledDeliveriesTextView;
    this.totalCompletedDeliveriesTextView = totalCompletedDeliveriesTextView;
    this.totalSalesTextView = totalSalesTextView;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters on the root tag are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always gets the layout root; adding it to the parent
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error after the block can name it.
    int id;
    missing: {
      id = R.id.metric_date_range_text_view;
      TextView metricDateRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (metricDateRangeTextView == null) {
        break missing;
      }

      id = R.id.orders_recycler_view;
      InfiniteScrollingRecyclerView ordersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ordersRecyclerView == null) {
        break missing;
      }

      id = R.id.pending_orders_text_view;
      TextView pendingOrdersTextView = ViewBindings.findChildViewById(rootView, id);
      if (pendingOrdersTextView == null) {
        break missing;
      }

      id = R.id.total_cancelled_deliveries_text_view;
      TextView totalCancelledDeliveriesTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalCancelledDeliveriesTextView == null) {
        break missing;
      }

      id = R.id.total_completed_deliveries_text_view;
      TextView totalCompletedDeliveriesTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalCompletedDeliveriesTextView == null) {
        break missing;
      }

      id = R.id.total_sales_text_view;
      TextView totalSalesTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalSalesTextView == null) {
        break missing;
      }

      id = R.id.view_toolbar;
      // Looked up as a plain View because the id marks an included layout, which is bound
      // separately once found.
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missing;
      }
      // Runs only after the null check, so ToolBarAppBinding.bind is never handed null.
      ToolBarAppBinding binding_viewToolbar = ToolBarAppBinding.bind(viewToolbar);

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new FragmentDashboardBinding(
          (LinearLayout) rootView, metricDateRangeTextView, ordersRecyclerView,
          pendingOrdersTextView, totalCancelledDeliveriesTextView, totalCompletedDeliveriesTextView,
          totalSalesTextView, binding_viewToolbar);
    }
    // Reached only through a break, when a lookup returned null; id still holds that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
