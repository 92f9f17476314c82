/*
 * Gives typed access to the views of the fragment_new_order layout: a close image, the new-order
 * text and three container layouts. inflate builds the tree and passes the root to bind. bind
 * finds the five views by ID in a fixed order and throws on the first absent one; otherwise it
 * returns an instance whose final references all point into the tree from getRoot.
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
 * The new-order top sheet: the queued-orders text and the view, prepare and scheduled actions.
 */
public final class FragmentNewOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView newOrderTextView;

  /**
   * The preparing, scheduled-order and view containers are bound as plain LinearLayouts. Any child
   * views they hold are not exposed by this binding and have to be reached through the container.
   */
  @NonNull
  public final LinearLayout preparingContainerLayout;

  @NonNull
  public final LinearLayout scheduledOrderContainerLayout;

  @NonNull
  public final LinearLayout viewContainerLayout;

  public FragmentNewOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImageView,
      @NonNull TextView newOrderTextView, @NonNull LinearLayout preparingContainerLayout,
      @NonNull LinearLayout scheduledOrderContainerLayout,
      @NonNull LinearLayout viewContainerLayout) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.newOrderTextView = newOrderTextView;
    this.preparingContainerLayout = preparingContainerLayout;
    this.scheduledOrderContainerLayout = scheduledOrderContainerLayout;
    this.viewContainerLayout = viewContainerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root has no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, not by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewOrderBinding bind(@NonNull View rootView) {
    // id keeps the ID of the current lookup, and the first absent view decides the message. If
    // view_container_layout alone is absent, the four earlier lookups pass and the exception names
    // view_container_layout.
    int id;
    missing: {
      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missing;
      }

      id = R.id.new_order_text_view;
      TextView newOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (newOrderTextView == null) {
        break missing;
      }

      id = R.id.preparing_container_layout;
      LinearLayout preparingContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (preparingContainerLayout == null) {
        break missing;
      }

      id = R.id.scheduled_order_container_layout;
      LinearLayout scheduledOrderContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduledOrderContainerLayout == null) {
        break missing;
      }

      id = R.id.view_container_layout;
      LinearLayout viewContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewContainerLayout == null) {
        break missing;
      }

      // The root passed to bind must be a LinearLayout; any other class makes this cast throw
      // ClassCastException.
      return new FragmentNewOrderBinding(
          (LinearLayout) rootView, closeImageView, newOrderTextView, preparingContainerLayout,
          scheduledOrderContainerLayout, viewContainerLayout);
    }
    // Reached only through a break, so id is the failing ID; getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
