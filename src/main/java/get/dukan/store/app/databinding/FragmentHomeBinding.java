/*
 * Gives typed access to the views of the fragment_home layout: a tab row, a ViewPager2, and two
 * included layouts, the offline banner and the home toolbar, each held as its own binding. inflate
 * builds the tree and calls bind, which checks the four IDs in a fixed order and throws on the
 * first one it cannot find, so any instance returned has every reference set. Fields are final and
 * all point into the tree that getRoot returns.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import get.cari.store.app.R;

/**
 * The home screen: store toolbar, offline banner, the four order tabs and their pager.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named after its container ID but holds a LayoutOfflineBannerBinding built from the view found
   * under offline_container_layout, so the banner's inner views are reached through it.
   */
  @NonNull
  public final LayoutOfflineBannerBinding offlineContainerLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ToolBarHomeBinding viewToolbar;

  public FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutOfflineBannerBinding offlineContainerLayout, @NonNull TabLayout tabs,
      @NonNull ViewPager2 viewPager, @NonNull ToolBarHomeBinding viewToolbar) {
    this.rootView = rootView;
    this.offlineContainerLayout = offlineContainerLayout;
    this.tabs = tabs;
    this.viewPager = viewPager;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used for layout params only; attaching is left to addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; the throw after the labelled block is only reached by a
    // break, so id is always one of the four IDs below and names the view that was not found.
    int id;
    missing: {
      id = R.id.offline_container_layout;
      View offlineContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineContainerLayout == null) {
        break missing;
      }
      // The banner binding runs its own lookups here and can throw for a view inside the banner
      // before tabs, view_pager and view_toolbar are checked.
      LayoutOfflineBannerBinding binding_offlineContainerLayout = LayoutOfflineBannerBinding.bind(offlineContainerLayout);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missing;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missing;
      }

      id = R.id.view_toolbar;
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missing;
      }
      ToolBarHomeBinding binding_viewToolbar = ToolBarHomeBinding.bind(viewToolbar);

      // The cast requires the root handed to bind to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new FragmentHomeBinding(
          (LinearLayout) rootView, binding_offlineContainerLayout, tabs, viewPager,
          binding_viewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
