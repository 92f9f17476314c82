/*
 * Gives typed access to the views of the fragment_product_snooze_options layout: title and product
 * name texts, an option list, a custom input field held as its own binding, a constraint layout
 * and cancel and confirm buttons. inflate builds the tree and hands its root to bind. bind checks
 * seven IDs in a fixed order and throws on the first absent one; otherwise it returns an instance
 * whose final references point into the tree from getRoot.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import get.cari.store.app.R;

/**
 * The snooze sheet: option list, custom duration input and the cancel and confirm buttons.
 */
public final class FragmentProductSnoozeOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  /**
   * The ConstraintLayout under constraint_layout is exposed itself, not just its children.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A nested ItemInputFieldBinding built from the view under custom_input_layout, so the input
   * field's inner views are reached through it.
   */
  @NonNull
  public final ItemInputFieldBinding customInputLayout;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTextView;

  public FragmentProductSnoozeOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull Button confirmButton,
      @NonNull ConstraintLayout constraintLayout, @NonNull ItemInputFieldBinding customInputLayout,
      @NonNull TextView productNameTextView, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.constraintLayout = constraintLayout;
    this.customInputLayout = customInputLayout;
    this.productNameTextView = productNameTextView;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductSnoozeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSnoozeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, never by the inflater; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_snooze_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductSnoozeOptionsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a break leaves the failing ID here. If cancel_button and
    // confirm_button are both absent, cancel_button is reported because it comes first.
    int id;
    missing: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missing;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missing;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missing;
      }

      id = R.id.custom_input_layout;
      View customInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (customInputLayout == null) {
        break missing;
      }
      // The input field binding does its own lookups here and can throw for a view inside it
      // before product_name_text_view, recycler_view and title_text_view are checked.
      ItemInputFieldBinding binding_customInputLayout = ItemInputFieldBinding.bind(customInputLayout);

      id = R.id.product_name_text_view;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missing;
      }

      // The same ID name appears in fragment_detailed_order, but the search is confined to this
      // root, so only the view inside this layout can match.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missing;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missing;
      }

      // Reached only when all seven lookups succeeded; the cast needs the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentProductSnoozeOptionsBinding(
          (LinearLayout) rootView, cancelButton, confirmButton, constraintLayout,
          binding_customInputLayout, productNameTextView, recyclerView, titleTextView);
    }
    // Renders the failing ID as package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
