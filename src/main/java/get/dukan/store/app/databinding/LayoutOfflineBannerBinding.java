/*
 * Wraps the layout_offline_banner view, a ConstraintLayout root, with no child lookups. The
 * inflate overloads create the view, optionally attach it, and then call bind.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import get.cari.store.app.R;

public final class LayoutOfflineBannerBinding implements ViewBinding {
  /**
   * Public, unlike the private roots of most no-child bindings here, so the banner can be read
   * without getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutOfflineBannerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfflineBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfflineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_offline_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfflineBannerBinding bind(@NonNull View rootView) {
    // Guards the null case because the cast below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of another type throws ClassCastException here.
    return new LayoutOfflineBannerBinding((ConstraintLayout) rootView);
  }
}
