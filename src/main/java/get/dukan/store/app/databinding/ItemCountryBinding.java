/*
 * Binds item_country: a ConstraintLayout root with a flag image, a country name and a country
 * code. bind finds flag, name and code in that order and passes them, with the root last, to a
 * constructor that takes the root at the end. The root field is public. A missing child ends in a
 * NullPointerException carrying the resource name of the id.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import get.cari.store.app.R;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView countryFlagImageView;

  @NonNull
  public final TextView countryNameTextView;

  @NonNull
  public final TextView countryCodeTextView;

  /**
   * The root comes last here, unlike most bindings in this package; name and code are both
   * TextView, so swapping them compiles and binds the wrong views.
   */
  public ItemCountryBinding(@NonNull ImageView countryFlagImageView, @NonNull TextView countryNameTextView,
      @NonNull TextView countryCodeTextView, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.countryFlagImageView = countryFlagImageView;
    this.countryNameTextView = countryNameTextView;
    this.countryCodeTextView = countryCodeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    int id;
    missing: {
      // First of three lookups; the first null stops the rest.
      id = R.id.country_flag_image_view;
      ImageView countryFlagImageView = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagImageView == null) {
        break missing;
      }

      id = R.id.country_name_text_view;
      TextView countryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTextView == null) {
        break missing;
      }

      // Checked last, so a layout lacking both name and code reports country_name_text_view.
      id = R.id.country_code_text_view;
      TextView countryCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTextView == null) {
        break missing;
      }

      // The order flag, name, code, root matches the constructor, and the cast requires a
      // ConstraintLayout root.
      return new ItemCountryBinding(
          countryFlagImageView, countryNameTextView, countryCodeTextView,
          (ConstraintLayout) rootView);
    }
    // id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
