/*
 * Gives typed access to the views of the fragment_on_boarding layout: a language switch with its
 * flag image, a country code text and flag, phone number and password fields, a password show
 * image and a signup container. inflate builds the tree and hands its root to bind. bind looks up
 * eight IDs in a fixed order and throws on the first absent one, otherwise returning an instance
 * whose final references all point into the tree from getRoot. With no nested bindings, every
 * failure comes from these eight lookups.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import get.cari.store.app.R;

/**
 * The login screen: language switch, country code, phone number and password fields.
 */
public final class FragmentOnBoardingBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout changeLanguageLayout;

  @NonNull
  public final TextView countryCodeTextView;

  @NonNull
  public final ImageView countryFlagImageView;

  @NonNull
  public final ImageView languageFlagImageView;

  /**
   * Held separately from passwordShowImageView; this binding does not link the two, so any
   * interaction between them is set up by whatever uses the binding.
   */
  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final ImageView passwordShowImageView;

  @NonNull
  public final EditText phoneNumberEditText;

  /**
   * Bound as a LinearLayout, not a Button, and its children are not exposed here.
   */
  @NonNull
  public final LinearLayout signupButtonContainerLayout;

  public FragmentOnBoardingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changeLanguageLayout, @NonNull TextView countryCodeTextView,
      @NonNull ImageView countryFlagImageView, @NonNull ImageView languageFlagImageView,
      @NonNull EditText passwordEditText, @NonNull ImageView passwordShowImageView,
      @NonNull EditText phoneNumberEditText, @NonNull LinearLayout signupButtonContainerLayout) {
    this.rootView = rootView;
    this.changeLanguageLayout = changeLanguageLayout;
    this.countryCodeTextView = countryCodeTextView;
    this.countryFlagImageView = countryFlagImageView;
    this.languageFlagImageView = languageFlagImageView;
    this.passwordEditText = passwordEditText;
    this.passwordShowImageView = passwordShowImageView;
    this.phoneNumberEditText = phoneNumberEditText;
    this.signupButtonContainerLayout = signupButtonContainerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and is left for the caller
    // to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView call does that instead, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that a break leaves it holding the ID that was not found. For
    // example, if only phone_number_edit_text is absent, the first six lookups succeed and that ID
    // is the one reported.
    int id;
    missing: {
      id = R.id.change_language_layout;
      LinearLayout changeLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguageLayout == null) {
        break missing;
      }

      id = R.id.country_code_text_view;
      TextView countryCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTextView == null) {
        break missing;
      }

      id = R.id.country_flag_image_view;
      ImageView countryFlagImageView = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagImageView == null) {
        break missing;
      }

      id = R.id.language_flag_image_view;
      ImageView languageFlagImageView = ViewBindings.findChildViewById(rootView, id);
      if (languageFlagImageView == null) {
        break missing;
      }

      id = R.id.password_edit_text;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missing;
      }

      id = R.id.password_show_image_view;
      ImageView passwordShowImageView = ViewBindings.findChildViewById(rootView, id);
      if (passwordShowImageView == null) {
        break missing;
      }

      id = R.id.phone_number_edit_text;
      EditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missing;
      }

      id = R.id.signup_button_container_layout;
      LinearLayout signupButtonContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupButtonContainerLayout == null) {
        break missing;
      }

      // All eight views were found by this point; the cast throws ClassCastException if the root
      // given to bind is not a LinearLayout.
      return new FragmentOnBoardingBinding(
          (LinearLayout) rootView, changeLanguageLayout, countryCodeTextView, countryFlagImageView,
          languageFlagImageView, passwordEditText, passwordShowImageView, phoneNumberEditText,
          signupButtonContainerLayout);
    }
    // Converts the failing ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
