/*
 * Gives typed references to the five views of the home toolbar layout, rooted at an AppBarLayout.
 * inflate builds R.layout.tool_bar_home without letting the inflater attach it. bind then looks up
 * the children by id in a fixed order. If every view is present, it returns a binding holding them
 * all; otherwise a NullPointerException names the first missing id. Fields are final and set only
 * by the constructor.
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

import com.google.android.material.appbar.AppBarLayout;

import get.cari.store.app.R;

/**
 * The home toolbar included by fragment_home: store image and name plus the online/offline switch.
 */
public final class ToolBarHomeBinding implements ViewBinding {
  /**
   * Unlike the other fields it is private, and it is reached through getRoot, which returns it as
   * an AppBarLayout.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final LinearLayout onlineSwitchLayout;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final ImageView statusDotImageView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView toolbarTitleTextView;

  public ToolBarHomeBinding(@NonNull AppBarLayout rootView,
      @NonNull LinearLayout onlineSwitchLayout, @NonNull ImageView profileImageView,
      @NonNull ImageView statusDotImageView, @NonNull TextView statusTextView,
      @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.onlineSwitchLayout = onlineSwitchLayout;
    this.profileImageView = profileImageView;
    this.statusDotImageView = statusDotImageView;
    this.statusTextView = statusTextView;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching later keeps the returned view the toolbar root while still
    // sizing its LayoutParams for the parent. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.tool_bar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarHomeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves the failing one there. For
    // example, if status_dot_image_view is absent, status_text_view and toolbar_title_text_view
    // are never searched.
    missing: {
      id = R.id.online_switch_layout;
      LinearLayout onlineSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineSwitchLayout == null) {
        break missing;
      }

      id = R.id.profile_image_view;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missing;
      }

      id = R.id.status_dot_image_view;
      ImageView statusDotImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusDotImageView == null) {
        break missing;
      }

      id = R.id.status_text_view;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missing;
      }

      id = R.id.toolbar_title_text_view;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missing;
      }

      // A root that is not an AppBarLayout throws ClassCastException here, after all the children
      // were found.
      return new ToolBarHomeBinding(
          (AppBarLayout) rootView, onlineSwitchLayout, profileImageView, statusDotImageView,
          statusTextView, toolbarTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
