/*
 * Gives typed access to the views of the fragment_language_dialog layout: a row layout and a title
 * text for each of two languages, plus a close image. inflate builds the tree from the layout and
 * hands its root to bind, which looks up the five IDs in order and throws on the first absent one;
 * otherwise it returns an instance whose final fields all point into the tree returned by getRoot.
 * No nested bindings are involved, so every failure comes from this class's own lookups.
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
 * The language sheet: one selectable row per language and a close icon.
 */
public final class FragmentLanguageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Row layouts and title text views are held as separate references, one pair per language, so
   * each can be handled on its own.
   */
  @NonNull
  public final LinearLayout arabicLanguageLayout;

  @NonNull
  public final TextView arabicTitleTextView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final LinearLayout englishLanguageLayout;

  @NonNull
  public final TextView englishTitleTextView;

  public FragmentLanguageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout arabicLanguageLayout, @NonNull TextView arabicTitleTextView,
      @NonNull ImageView closeImageView, @NonNull LinearLayout englishLanguageLayout,
      @NonNull TextView englishTitleTextView) {
    this.rootView = rootView;
    this.arabicLanguageLayout = arabicLanguageLayout;
    this.arabicTitleTextView = arabicTitleTextView;
    this.closeImageView = closeImageView;
    this.englishLanguageLayout = englishLanguageLayout;
    this.englishTitleTextView = englishTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; attaching is done by addView below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_language_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageDialogBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for, so after a break it names the view that was not found. If
    // every view is absent, the message names arabic_language_layout, the first lookup, and the
    // other four are never checked.
    int id;
    missing: {
      id = R.id.arabic_language_layout;
      LinearLayout arabicLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (arabicLanguageLayout == null) {
        break missing;
      }

      id = R.id.arabic_title_text_view;
      TextView arabicTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (arabicTitleTextView == null) {
        break missing;
      }

      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missing;
      }

      id = R.id.english_language_layout;
      LinearLayout englishLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (englishLanguageLayout == null) {
        break missing;
      }

      id = R.id.english_title_text_view;
      TextView englishTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (englishTitleTextView == null) {
        break missing;
      }

      // Reached only when all five lookups found a view; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new FragmentLanguageDialogBinding(
          (LinearLayout) rootView, arabicLanguageLayout, arabicTitleTextView, closeImageView,
          englishLanguageLayout, englishTitleTextView);
    }
    // getResourceName gives the package:type/entry form of the ID, which is what the exception
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
