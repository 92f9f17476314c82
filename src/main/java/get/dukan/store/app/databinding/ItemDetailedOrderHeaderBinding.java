/*
 * Gives typed access to the twenty views of one order header row in the item_detailed_order_header
 * layout, rooted in a RelativeLayout. Many fields are named for what they show rather than after
 * their resource IDs, so the ID each one comes from is noted on the field. inflate builds the row
 * and passes its root to bind. bind looks the views up in alphabetical order of their IDs and
 * throws on the first absent one; otherwise it returns an instance whose final references all
 * point into the tree from getRoot. No nested bindings are involved.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import get.cari.store.app.R;

/**
 * The order header row. Field names are the ones DetailedOrderHeaderViewHolder reads; the
 * constructor takes the views in the order DetailedOrderAdapter passes them.
 */
public final class ItemDetailedOrderHeaderBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as RelativeLayout, because bind casts the root to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under call_image_view and typed as ImageView, not Button, whatever the field name
   * suggests.
   */
  @NonNull
  public final ImageView callButton;

  /**
   * Found under customer_details_layout_container and typed as CardView.
   */
  @NonNull
  public final CardView customerDetailsContainer;

  @NonNull
  public final LinearLayout customerNoteContainerLayout;

  /**
   * Found under customer_note_text_view; the field name does not follow that ID.
   */
  @NonNull
  public final TextView bookingDetailsTextView;

  @NonNull
  public final TextView deliveryModeTextView;

  @NonNull
  public final LinearLayout deliveryModeTitleContainer;

  /**
   * Found under delivery_time_value_text_view.
   */
  @NonNull
  public final TextView orderScheduledForTextView;

  /**
   * Found under order_code_text_view.
   */
  @NonNull
  public final TextView orderIdTextView;

  /**
   * Found under order_direction_text_view; renaming that ID means changing the lookup in bind,
   * since the field name gives no hint of it.
   */
  @NonNull
  public final TextView customerAddressTextView;

  @NonNull
  public final TextView orderStatusTextView;

  /**
   * Found under order_time_text_view.
   */
  @NonNull
  public final TextView orderReceivedAtTextView;

  @NonNull
  public final TextView orderTypeTextView;

  /**
   * Found under order_type_view and typed as ConstraintLayout, while orderTypeTextView comes from
   * the separate order_type_text_view.
   */
  @NonNull
  public final ConstraintLayout orderTypeContainer;

  /**
   * Found under payment_method_container_layout.
   */
  @NonNull
  public final RelativeLayout paymentMethodViewGroup;

  /**
   * Found under payment_method_text_view.
   */
  @NonNull
  public final TextView paymentWithTextView;

  @NonNull
  public final RelativeLayout preScheduleContainerLayout;

  /**
   * Found under recipient_logo_image_view; nothing here loads an image into it.
   */
  @NonNull
  public final ImageView customerThumbnail;

  /**
   * Found under recipient_name_text_view.
   */
  @NonNull
  public final TextView customerNameTextView;

  /**
   * Found under recipient_type_text_view.
   */
  @NonNull
  public final TextView customerLabel;

  /**
   * Found under total_payment_text_view, the last lookup in bind.
   */
  @NonNull
  public final TextView totalAmountTextView;

  /**
   * Parameters follow the alphabetical order of the IDs, which is also the order bind looks them
   * up in. Twelve of them are TextViews, and several others come in same-typed pairs. Swapping two
   * arguments of the same type still compiles and silently puts a view in the wrong field.
   */
  public ItemDetailedOrderHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView callButton, @NonNull CardView customerDetailsContainer,
      @NonNull LinearLayout customerNoteContainerLayout, @NonNull TextView bookingDetailsTextView,
      @NonNull TextView deliveryModeTextView, @NonNull LinearLayout deliveryModeTitleContainer,
      @NonNull TextView orderScheduledForTextView, @NonNull TextView orderIdTextView,
      @NonNull TextView customerAddressTextView, @NonNull TextView orderStatusTextView,
      @NonNull TextView orderReceivedAtTextView, @NonNull TextView orderTypeTextView,
      @NonNull ConstraintLayout orderTypeContainer, @NonNull RelativeLayout paymentMethodViewGroup,
      @NonNull TextView paymentWithTextView, @NonNull RelativeLayout preScheduleContainerLayout,
      @NonNull ImageView customerThumbnail, @NonNull TextView customerNameTextView,
      @NonNull TextView customerLabel, @NonNull TextView totalAmountTextView) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.customerDetailsContainer = customerDetailsContainer;
    this.customerNoteContainerLayout = customerNoteContainerLayout;
    this.bookingDetailsTextView = bookingDetailsTextView;
    this.deliveryModeTextView = deliveryModeTextView;
    this.deliveryModeTitleContainer = deliveryModeTitleContainer;
    this.orderScheduledForTextView = orderScheduledForTextView;
    this.orderIdTextView = orderIdTextView;
    this.customerAddressTextView = customerAddressTextView;
    this.orderStatusTextView = orderStatusTextView;
    this.orderReceivedAtTextView = orderReceivedAtTextView;
    this.orderTypeTextView = orderTypeTextView;
    this.orderTypeContainer = orderTypeContainer;
    this.paymentMethodViewGroup = paymentMethodViewGroup;
    this.paymentWithTextView = paymentWithTextView;
    this.preScheduleContainerLayout = preScheduleContainerLayout;
    this.customerThumbnail = customerThumbnail;
    this.customerNameTextView = customerNameTextView;
    this.customerLabel = customerLabel;
    this.totalAmountTextView = totalAmountTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailedOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the row has no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailedOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only supplies layout params, and addView attaches
    // the row, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_detailed_order_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailedOrderHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for, so a break leaves the failing ID here. If call_image_view
    // is found but customer_details_layout_container is not, the message names the latter and the
    // remaining eighteen lookups never run.
    int id;
    missing: {
      id = R.id.call_image_view;
      ImageView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missing;
      }

      id = R.id.customer_details_layout_container;
      CardView customerDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsContainer == null) {
        break missing;
      }

      id = R.id.customer_note_container_layout;
      LinearLayout customerNoteContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerNoteContainerLayout == null) {
        break missing;
      }

      id = R.id.customer_note_text_view;
      TextView bookingDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsTextView == null) {
        break missing;
      }

      id = R.id.delivery_mode_text_view;
      TextView deliveryModeTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryModeTextView == null) {
        break missing;
      }

      id = R.id.delivery_mode_title_container;
      LinearLayout deliveryModeTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryModeTitleContainer == null) {
        break missing;
      }

      id = R.id.delivery_time_value_text_view;
      TextView orderScheduledForTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderScheduledForTextView == null) {
        break missing;
      }

      id = R.id.order_code_text_view;
      TextView orderIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTextView == null) {
        break missing;
      }

      id = R.id.order_direction_text_view;
      TextView customerAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerAddressTextView == null) {
        break missing;
      }

      id = R.id.order_status_text_view;
      TextView orderStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTextView == null) {
        break missing;
      }

      id = R.id.order_time_text_view;
      TextView orderReceivedAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderReceivedAtTextView == null) {
        break missing;
      }

      id = R.id.order_type_text_view;
      TextView orderTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTextView == null) {
        break missing;
      }

      id = R.id.order_type_view;
      ConstraintLayout orderTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeContainer == null) {
        break missing;
      }

      id = R.id.payment_method_container_layout;
      RelativeLayout paymentMethodViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodViewGroup == null) {
        break missing;
      }

      id = R.id.payment_method_text_view;
      TextView paymentWithTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentWithTextView == null) {
        break missing;
      }

      id = R.id.pre_schedule_container_layout;
      RelativeLayout preScheduleContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (preScheduleContainerLayout == null) {
        break missing;
      }

      id = R.id.recipient_logo_image_view;
      ImageView customerThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (customerThumbnail == null) {
        break missing;
      }

      id = R.id.recipient_name_text_view;
      TextView customerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTextView == null) {
        break missing;
      }

      id = R.id.recipient_type_text_view;
      TextView customerLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerLabel == null) {
        break missing;
      }

      id = R.id.total_payment_text_view;
      TextView totalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTextView == null) {
        break missing;
      }

      // Argument order must match the constructor exactly. Because it is also the lookup order,
      // adding a view means inserting it at the same alphabetical position in the lookups, the
      // constructor and this call. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ItemDetailedOrderHeaderBinding(
          (RelativeLayout) rootView, callButton, customerDetailsContainer,
          customerNoteContainerLayout, bookingDetailsTextView, deliveryModeTextView,
          deliveryModeTitleContainer, orderScheduledForTextView, orderIdTextView,
          customerAddressTextView, orderStatusTextView, orderReceivedAtTextView, orderTypeTextView,
          orderTypeContainer, paymentMethodViewGroup, paymentWithTextView,
          preScheduleContainerLayout, customerThumbnail, customerNameTextView, customerLabel,
          totalAmountTextView);
    }
    // Converts the failing ID to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
