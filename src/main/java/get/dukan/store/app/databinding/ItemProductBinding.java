/*
 * Gives typed, non-null references to the twelve views of the product row layout, so callers never
 * look them up by id. inflate builds R.layout.item_product and hands its root to bind. bind finds
 * each child by id in a fixed order. It either returns a binding holding all of them or throws,
 * naming the first one absent. Every field is final and set once by the constructor, so a binding
 * keeps the same view objects for its whole life.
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

import com.github.angads25.toggle.widget.LabeledSwitch;

import get.cari.store.app.R;
import get.dukan.store.app.presentation.view.products.views.ProductSnoozeButtonView;
import get.dukan.store.app.presentation.view.products.views.ProductStateView;

/**
 * One product row: name, image, prices, disabled labels, state, snooze button and the enable
 * switch.
 */
public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout disabledLabelsContainerLayout;

  @NonNull
  public final TextView disabledOnBranchLevelLabelTextView;

  @NonNull
  public final TextView disabledOnMenuLevelLabelTextView;

  @NonNull
  public final TextView disabledOnVendorLevelLabelTextView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView productOldPriceTextView;

  @NonNull
  public final TextView productPriceTextView;

  @NonNull
  public final ProductSnoozeButtonView productSnoozeButtonView;

  @NonNull
  public final LabeledSwitch productStateSwitch;

  @NonNull
  public final ProductStateView productStateView;

  /**
   * Takes views that were already found. Only bind checks that they all exist, so calling this
   * directly skips that check.
   */
  public ItemProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout disabledLabelsContainerLayout,
      @NonNull TextView disabledOnBranchLevelLabelTextView,
      @NonNull TextView disabledOnMenuLevelLabelTextView,
      @NonNull TextView disabledOnVendorLevelLabelTextView, @NonNull ImageView productImageView,
      @NonNull TextView productNameTextView, @NonNull TextView productOldPriceTextView,
      @NonNull TextView productPriceTextView,
      @NonNull ProductSnoozeButtonView productSnoozeButtonView,
      @NonNull LabeledSwitch productStateSwitch, @NonNull ProductStateView productStateView) {
    this.rootView = rootView;
    this.disabledLabelsContainerLayout = disabledLabelsContainerLayout;
    this.disabledOnBranchLevelLabelTextView = disabledOnBranchLevelLabelTextView;
    this.disabledOnMenuLevelLabelTextView = disabledOnMenuLevelLabelTextView;
    this.disabledOnVendorLevelLabelTextView = disabledOnVendorLevelLabelTextView;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.productOldPriceTextView = productOldPriceTextView;
    this.productPriceTextView = productPriceTextView;
    this.productSnoozeButtonView = productSnoozeButtonView;
    this.productStateSwitch = productStateSwitch;
    this.productStateView = productStateView;
  }

  /**
   * Returns the LinearLayout the layout was inflated into; every other field is one of its
   * descendants.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-specific LayoutParams and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, because with true the inflater would return
    // parent instead of the row's root, and bind would search the wrong view. Passing parent still
    // lets the inflater give the root LayoutParams that match the parent's type.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the row's root LinearLayout; any other view type makes the final cast throw
   * ClassCastException.
   */
  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource id in id before searching. A break out of this block
    // therefore leaves id naming the first view not found, and the views after it are never
    // searched.
    missing: {
      id = R.id.disabled_labels_container_layout;
      LinearLayout disabledLabelsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (disabledLabelsContainerLayout == null) {
        break missing;
      }

      id = R.id.disabled_on_branch_level_label_text_view;
      TextView disabledOnBranchLevelLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (disabledOnBranchLevelLabelTextView == null) {
        break missing;
      }

      id = R.id.disabled_on_menu_level_label_text_view;
      TextView disabledOnMenuLevelLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (disabledOnMenuLevelLabelTextView == null) {
        break missing;
      }

      id = R.id.disabled_on_vendor_level_label_text_view;
      TextView disabledOnVendorLevelLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (disabledOnVendorLevelLabelTextView == null) {
        break missing;
      }

      id = R.id.product_image_view;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missing;
      }

      id = R.id.product_name_text_view;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missing;
      }

      id = R.id.product_old_price_text_view;
      TextView productOldPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productOldPriceTextView == null) {
        break missing;
      }

      id = R.id.product_price_text_view;
      TextView productPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTextView == null) {
        break missing;
      }

      id = R.id.product_snooze_button_view;
      ProductSnoozeButtonView productSnoozeButtonView = ViewBindings.findChildViewById(rootView, id);
      if (productSnoozeButtonView == null) {
        break missing;
      }

      id = R.id.product_state_switch;
      LabeledSwitch productStateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (productStateSwitch == null) {
        break missing;
      }

      id = R.id.product_state_view;
      ProductStateView productStateView = ViewBindings.findChildViewById(rootView, id);
      if (productStateView == null) {
        break missing;
      }

      return new ItemProductBinding(
          (LinearLayout) rootView, disabledLabelsContainerLayout,
          disabledOnBranchLevelLabelTextView, disabledOnMenuLevelLabelTextView,
          disabledOnVendorLevelLabelTextView, productImageView, productNameTextView,
          productOldPriceTextView, productPriceTextView, productSnoozeButtonView,
          productStateSwitch, productStateView);
    }
    // getResourceName turns the id into text of the form package:id/entry. If product_image_view
    // were absent, the message would end in id/product_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
