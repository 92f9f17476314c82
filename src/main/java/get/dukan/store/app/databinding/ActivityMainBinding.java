/*
 * Holds typed references to the activity_main layout: the root coordinator layout, a bottom
 * navigation view, an inner coordinator layout and a swipe refresh layout. Callers get an instance
 * from one of the inflate overloads or by calling bind on a view they already inflated. Both paths
 * end in bind, which finds each child by id and fails at once if one is absent. Fields are final
 * and set once in the constructor, so the binding never searches the view tree again after it is
 * built.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import get.cari.store.app.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Kept private and reached through getRoot; it is the same view that was passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A child with its own id, separate from the root even though both are CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.coordinatorLayout = coordinatorLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // without adding the view; attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so on a break id names the first missing view and
    // later ids are not checked.
    missing: {
      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missing;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missing;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missing;
      }

      return new ActivityMainBinding(
          (CoordinatorLayout) rootView, bottomNavigationView, coordinatorLayout,
          swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
