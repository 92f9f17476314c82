/*
 * Inflates fragment_contact_support_dialog and, through bind, requires a back_button child; if it
 * is missing, a NullPointerException names the id. Both inflate overloads inflate without
 * attaching, optionally add the view to parent, and then call bind.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import get.cari.store.app.R;

/**
 * The root is a MaterialCardView, so getRoot returns the card itself. backButton is the only child
 * exposed.
 */
public final class FragmentContactSupportDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton backButton;

  public FragmentContactSupportDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton backButton) {
    this.rootView = rootView;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactSupportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactSupportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachment, when requested, happens only through addView on
    // parent.
    View root = inflater.inflate(R.layout.fragment_contact_support_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactSupportDialogBinding bind(@NonNull View rootView) {
    int id;
    missing: {
      id = R.id.back_button;
      // The generic lookup is assigned to an AppCompatButton, so a view of another class at
      // back_button fails here with ClassCastException.
      AppCompatButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missing;
      }

      // Casting to MaterialCardView requires the layout root to be that card.
      return new FragmentContactSupportDialogBinding((MaterialCardView) rootView, backButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
