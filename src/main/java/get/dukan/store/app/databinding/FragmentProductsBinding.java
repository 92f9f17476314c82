/*
 * Binds fragment_products: a ConstraintLayout root holding a tab row, a ViewPager2 and a search
 * toolbar bound through ToolBarAppSearchBinding. bind looks up tabs, then the pager, then the
 * toolbar view, and binds the toolbar's three children last. A missing view ends construction with
 * a NullPointerException carrying its resource name.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import get.cari.store.app.R;

/**
 * Holds references only. It does not connect tabs to viewPager or set an adapter on either.
 */
public final class FragmentProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Material TabLayout; the view at id tabs must be of that class.
   */
  @NonNull
  public final TabLayout tabs;

  /**
   * ViewPager2 takes a RecyclerView.Adapter, not the PagerAdapter used by the older ViewPager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Nested binding, so its views are reached as viewToolbar.backImageView and so on.
   */
  @NonNull
  public final ToolBarAppSearchBinding viewToolbar;

  public FragmentProductsBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabs,
      @NonNull ViewPager2 viewPager, @NonNull ToolBarAppSearchBinding viewToolbar) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewPager = viewPager;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsBinding bind(@NonNull View rootView) {
    int id;
    missing: {
      // tabs is the first id checked, so when several views are missing it is the one named.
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
      // The back, search and title views of the toolbar must all exist, or this call throws before
      // the constructor runs.
      ToolBarAppSearchBinding binding_viewToolbar = ToolBarAppSearchBinding.bind(viewToolbar);

      // The argument order root, tabs, pager, toolbar matches the constructor and field order.
      return new FragmentProductsBinding(
          (ConstraintLayout) rootView, tabs, viewPager, binding_viewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
