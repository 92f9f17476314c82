/*
 * Binds fragment_help_support: a CoordinatorLayout root, a RecyclerView of help entries and a
 * toolbar bound through ToolBarAppBinding. Both inflate overloads route through bind, which checks
 * the list, then the toolbar view, then the toolbar's children through the nested bind. Any
 * missing view ends in a NullPointerException that names its id.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import get.cari.store.app.R;

public final class FragmentHelpSupportBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView helpSupportRecyclerView;

  /**
   * A nested binding rather than a view, so the back icon and title are reached as
   * viewToolbar.backImageView and viewToolbar.titleTextView.
   */
  @NonNull
  public final ToolBarAppBinding viewToolbar;

  public FragmentHelpSupportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView helpSupportRecyclerView, @NonNull ToolBarAppBinding viewToolbar) {
    this.rootView = rootView;
    this.helpSupportRecyclerView = helpSupportRecyclerView;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpSupportBinding bind(@NonNull View rootView) {
    int id;
    missing: {
      id = R.id.help_support_recycler_view;
      RecyclerView helpSupportRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (helpSupportRecyclerView == null) {
        break missing;
      }

      id = R.id.view_toolbar;
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missing;
      }
      // If the toolbar lacks a child, the nested bind throws and this method never reaches its
      // constructor call.
      ToolBarAppBinding binding_viewToolbar = ToolBarAppBinding.bind(viewToolbar);

      return new FragmentHelpSupportBinding(
          (CoordinatorLayout) rootView, helpSupportRecyclerView, binding_viewToolbar);
    }
    // id holds whichever of help_support_recycler_view or view_toolbar failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
