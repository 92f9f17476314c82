/*
 * Gives typed access to the views of the fragment_detailed_order layout, with the included footer
 * and toolbar each wrapped in their own binding. inflate builds the view tree from the layout and
 * passes its root to bind; bind can also be called on a tree that was inflated elsewhere. bind
 * resolves every required view by ID and either returns a binding with all nine references set or
 * throws, so a caller never receives a half-filled instance. Every reference is final and points
 * into the single tree that getRoot returns.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import get.cari.store.app.R;

/**
 * The order details screen: toolbar, sectioned list, status buttons and the print footer.
 */
public final class FragmentDetailedOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionContainerLayout;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Holds a binding for the included footer rather than a bare view, so views inside the footer
   * are reached through that binding's fields, not through lookups on this root.
   */
  @NonNull
  public final LayoutDetailedOrderFooterBinding footer;

  @NonNull
  public final Button primaryAction;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView scheduledLabel;

  @NonNull
  public final Button secondaryAction;

  /**
   * A nested binding like footer, built by ToolBarAppBinding.bind from the view found under the
   * toolbar ID.
   */
  @NonNull
  public final ToolBarAppBinding toolbar;

  public FragmentDetailedOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionContainerLayout, @NonNull LinearLayout bottomBar,
      @NonNull LayoutDetailedOrderFooterBinding footer, @NonNull Button primaryAction,
      @NonNull RecyclerView recyclerView, @NonNull TextView scheduledLabel,
      @NonNull Button secondaryAction, @NonNull ToolBarAppBinding toolbar) {
    this.rootView = rootView;
    this.actionContainerLayout = actionContainerLayout;
    this.bottomBar = bottomBar;
    this.footer = footer;
    this.primaryAction = primaryAction;
    this.recyclerView = recyclerView;
    this.scheduledLabel = scheduledLabel;
    this.secondaryAction = secondaryAction;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, only supplies layout
    // params for the root, and attaching happens through the explicit addView below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_detailed_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailedOrderBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, when a lookup breaks out of the labelled block, it
    // still holds the ID that was not found. If both bottom_bar and recycler_view are absent,
    // bottom_bar is reported because it is looked up first.
    int id;
    missing: {
      id = R.id.action_container_layout;
      LinearLayout actionContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionContainerLayout == null) {
        break missing;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missing;
      }

      id = R.id.footer;
      // Fetched as a plain View because only its binding is kept. The footer binding's bind runs
      // its own lookups next and throws from there if a view inside the footer is absent, before
      // any later view here is checked.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missing;
      }
      LayoutDetailedOrderFooterBinding binding_footer = LayoutDetailedOrderFooterBinding.bind(footer);

      id = R.id.primary_action;
      Button primaryAction = ViewBindings.findChildViewById(rootView, id);
      if (primaryAction == null) {
        break missing;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missing;
      }

      id = R.id.scheduled_label;
      TextView scheduledLabel = ViewBindings.findChildViewById(rootView, id);
      if (scheduledLabel == null) {
        break missing;
      }

      id = R.id.secondary_action;
      Button secondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAction == null) {
        break missing;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missing;
      }
      ToolBarAppBinding binding_toolbar = ToolBarAppBinding.bind(toolbar);

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new FragmentDetailedOrderBinding(
          (LinearLayout) rootView, actionContainerLayout, bottomBar, binding_footer, primaryAction,
          recyclerView, scheduledLabel, secondaryAction, binding_toolbar);
    }
    // Turns the numeric ID into its full package:type/entry resource name, so the exception names
    // the view in layout terms rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
