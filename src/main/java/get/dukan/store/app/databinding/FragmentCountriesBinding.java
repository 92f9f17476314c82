/*
 * Binds fragment_countries: a CoordinatorLayout root with a country list, a search field and a
 * toolbar wrapped in ToolBarAppBinding. bind checks the list, then the search field, then the
 * toolbar view, and only then binds the toolbar's own children. The binding holds references only;
 * it does not connect the search field to the list.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import get.cari.store.app.R;

/**
 * searchEditText and countriesRecyclerView are fields here. The back and title views come only through the
 * nested viewToolbar binding.
 */
public final class FragmentCountriesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView countriesRecyclerView;

  /**
   * An EditText on this screen itself, separate from the toolbar, unlike the search icon carried
   * by ToolBarAppSearchBinding.
   */
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ToolBarAppBinding viewToolbar;

  /**
   * Parameter order matches field order here, with the root first and the nested binding last.
   */
  public FragmentCountriesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView countriesRecyclerView, @NonNull EditText searchEditText,
      @NonNull ToolBarAppBinding viewToolbar) {
    this.rootView = rootView;
    this.countriesRecyclerView = countriesRecyclerView;
    this.searchEditText = searchEditText;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountriesBinding bind(@NonNull View rootView) {
    int id;
    missing: {
      id = R.id.countries_recycler_view;
      RecyclerView countriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (countriesRecyclerView == null) {
        break missing;
      }

      // Checked after the list, so with both missing the message names countries_recycler_view.
      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missing;
      }

      id = R.id.view_toolbar;
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missing;
      }
      // ToolBarAppBinding.bind casts this view to AppBarLayout and needs back_image_view and
      // toolbar_title_text_view beneath it.
      ToolBarAppBinding binding_viewToolbar = ToolBarAppBinding.bind(viewToolbar);

      return new FragmentCountriesBinding(
          (CoordinatorLayout) rootView, countriesRecyclerView, searchEditText, binding_viewToolbar);
    }
    // Reached by any of the three breaks, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
