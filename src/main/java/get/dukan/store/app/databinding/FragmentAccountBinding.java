/*
 * Holds direct references to the account screen's views so a fragment can use them without
 * repeated lookups. inflate builds the layout and hands its root to bind, which looks up each
 * required child by id in a fixed order and builds the binding only when all eleven are found. The
 * first one missing stops the lookup, and its resource name is reported in a NullPointerException.
 * The root itself must be a LinearLayout, since bind casts it.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import get.cari.store.app.R;

/**
 * The account screen: store header, status banner, menu rows and the app version.
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * The inflated layout's root, which getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVersionTextView;

  @NonNull
  public final LinearLayout earningContainerLayout;

  @NonNull
  public final LinearLayout helpSupportContainerLayout;

  @NonNull
  public final LinearLayout languageContainerLayout;

  @NonNull
  public final LinearLayout logoutContainerLayout;

  @NonNull
  public final LinearLayout productContainerLayout;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final LinearLayout somethingWrongContainerLayout;

  @NonNull
  public final TextView somethingWrongTextView;

  @NonNull
  public final TextView storeNameTextView;

  @NonNull
  public final TextView tvVendorUserEmail;

  /**
   * Takes views that were already found; bind is the path that checks each of them for null first.
   */
  public FragmentAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appVersionTextView, @NonNull LinearLayout earningContainerLayout,
      @NonNull LinearLayout helpSupportContainerLayout,
      @NonNull LinearLayout languageContainerLayout, @NonNull LinearLayout logoutContainerLayout,
      @NonNull LinearLayout productContainerLayout, @NonNull ImageView profileImageView,
      @NonNull LinearLayout somethingWrongContainerLayout, @NonNull TextView somethingWrongTextView,
      @NonNull TextView storeNameTextView, @NonNull TextView tvVendorUserEmail) {
    this.rootView = rootView;
    this.appVersionTextView = appVersionTextView;
    this.earningContainerLayout = earningContainerLayout;
    this.helpSupportContainerLayout = helpSupportContainerLayout;
    this.languageContainerLayout = languageContainerLayout;
    this.logoutContainerLayout = logoutContainerLayout;
    this.productContainerLayout = productContainerLayout;
    this.profileImageView = profileImageView;
    this.somethingWrongContainerLayout = somethingWrongContainerLayout;
    this.somethingWrongTextView = somethingWrongTextView;
    this.storeNameTextView = storeNameTextView;
    this.tvVendorUserEmail = tvVendorUserEmail;
  }

  /**
   * Returns the root as its concrete LinearLayout type rather than as View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters on the root tag are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind always receives the layout root rather
    // than the parent; attaching is done below.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      // With attachToParent true, a non-null parent is required.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error after it; reaching its
    // end always returns from inside it.
    missing: {
      id = R.id.app_version_text_view;
      // A null result means no view under the root has this id.
      TextView appVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTextView == null) {
        break missing;
      }

      id = R.id.earning_container_layout;
      LinearLayout earningContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (earningContainerLayout == null) {
        break missing;
      }

      id = R.id.help_support_container_layout;
      LinearLayout helpSupportContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpSupportContainerLayout == null) {
        break missing;
      }

      id = R.id.language_container_layout;
      LinearLayout languageContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageContainerLayout == null) {
        break missing;
      }

      id = R.id.logout_container_layout;
      LinearLayout logoutContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutContainerLayout == null) {
        break missing;
      }

      id = R.id.product_container_layout;
      LinearLayout productContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (productContainerLayout == null) {
        break missing;
      }

      id = R.id.profile_image_view;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missing;
      }

      id = R.id.something_wrong_container_layout;
      LinearLayout somethingWrongContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (somethingWrongContainerLayout == null) {
        break missing;
      }

      id = R.id.something_wrong_text_view;
      TextView somethingWrongTextView = ViewBindings.findChildViewById(rootView, id);
      if (somethingWrongTextView == null) {
        break missing;
      }

      id = R.id.store_name_text_view;
      TextView storeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTextView == null) {
        break missing;
      }

      id = R.id.tv_vendor_user_email;
      TextView tvVendorUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorUserEmail == null) {
        break missing;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentAccountBinding(
          (LinearLayout) rootView, appVersionTextView, earningContainerLayout,
          helpSupportContainerLayout, languageContainerLayout, logoutContainerLayout,
          productContainerLayout, profileImageView, somethingWrongContainerLayout,
          somethingWrongTextView, storeNameTextView, tvVendorUserEmail);
    }
    // getResourceName turns the numeric id into a readable name for the message, e.g. one ending
    // in id/tv_vendor_user_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
