/*
 * View binding for the top_sheet_dialog layout. inflate builds the view tree and hands its root to
 * bind, which wraps the root so getRoot returns it.
 */
package com.zenvolio.topsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import get.cari.store.app.R;

/**
 * Binds only the root of top_sheet_dialog; the sheet container is found by R.id.design_top_sheet.
 */
public final class TopSheetDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private TopSheetDialogBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so parent supplies the
    // layout params while the attach is done here. If attachToParent is true and parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.top_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopSheetDialogBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView" rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast requires the layout's root to be a CoordinatorLayout. Any other root view type
    // throws ClassCastException.
    return new TopSheetDialogBinding((CoordinatorLayout) rootView);
  }
}
