/*
 * Gives callers direct references to the views of one order product row, so they don't have to
 * look each view up again. Rows are normally built through inflate, which parses
 * R.layout.item_detailed_order_item and passes the result to bind. bind can also wrap a view tree
 * that was inflated elsewhere. bind looks up nine required child views by resource ID and either
 * returns a binding that holds all of them or throws, naming the first one it could not find. The
 * binding holds only these final references, so each instance stays tied to the one view tree it
 * was built from.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import get.cari.store.app.R;

/**
 * One product row of an order. Field names are the ones DetailedOrderItemViewHolder reads; the
 * constructor takes the views in the order DetailedOrderAdapter passes them.
 */
public final class ItemDetailedOrderItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so the layout's top
   * element must be a LinearLayout, or bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.item_special_request_text_view. notesViewGroup below comes from
   * R.id.special_request_container_layout.
   */
  @NonNull
  public final TextView notesTextView;

  @NonNull
  public final TextView orderItemNameTextView;

  @NonNull
  public final TextView itemPriceTextView;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final TextView attributesTextView;

  @NonNull
  public final ShapeableImageView itemThumbnailImageView;

  @NonNull
  public final LinearLayout skuLayoutContainer;

  /**
   * Bound to R.id.sku_text_view, while skuLayoutContainer comes from R.id.sku_layout_container.
   */
  @NonNull
  public final TextView barcodeTextView;

  @NonNull
  public final LinearLayout notesViewGroup;

  /**
   * Several parameters share the type TextView, so passing them in the wrong order still compiles
   * and silently wires the wrong view to a field.
   */
  public ItemDetailedOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notesTextView, @NonNull TextView orderItemNameTextView,
      @NonNull TextView itemPriceTextView, @NonNull TextView quantityTextView,
      @NonNull TextView attributesTextView, @NonNull ShapeableImageView itemThumbnailImageView,
      @NonNull LinearLayout skuLayoutContainer, @NonNull TextView barcodeTextView,
      @NonNull LinearLayout notesViewGroup) {
    this.rootView = rootView;
    this.notesTextView = notesTextView;
    this.orderItemNameTextView = orderItemNameTextView;
    this.itemPriceTextView = itemPriceTextView;
    this.quantityTextView = quantityTextView;
    this.attributesTextView = attributesTextView;
    this.itemThumbnailImageView = itemThumbnailImageView;
    this.skuLayoutContainer = skuLayoutContainer;
    this.barcodeTextView = barcodeTextView;
    this.notesViewGroup = notesViewGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailedOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailedOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards. parent is still passed so the root
    // gets layout params suited to it. When attachToParent is true, parent must be non-null, or
    // the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.item_detailed_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailedOrderItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the ID whose
    // lookup failed.
    int id;
    // A null from any lookup breaks out of this block and skips the constructor call. Lookups run
    // in a fixed order from item_special_request_text_view to special_request_container_layout, so
    // when several views are missing, only the first one in that order is reported.
    missing: {
      id = R.id.item_special_request_text_view;
      TextView notesTextView = ViewBindings.findChildViewById(rootView, id);
      if (notesTextView == null) {
        break missing;
      }

      id = R.id.order_item_name_text_view;
      TextView orderItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderItemNameTextView == null) {
        break missing;
      }

      id = R.id.order_item_price_text_view;
      TextView itemPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTextView == null) {
        break missing;
      }

      id = R.id.order_item_quantity_text_view;
      TextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missing;
      }

      id = R.id.order_options_text_view;
      TextView attributesTextView = ViewBindings.findChildViewById(rootView, id);
      if (attributesTextView == null) {
        break missing;
      }

      id = R.id.product_image_view;
      ShapeableImageView itemThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemThumbnailImageView == null) {
        break missing;
      }

      id = R.id.sku_layout_container;
      LinearLayout skuLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (skuLayoutContainer == null) {
        break missing;
      }

      id = R.id.sku_text_view;
      TextView barcodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTextView == null) {
        break missing;
      }

      id = R.id.special_request_container_layout;
      LinearLayout notesViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (notesViewGroup == null) {
        break missing;
      }

      // Reached only when all nine lookups have returned a view.
      return new ItemDetailedOrderItemBinding(
          (LinearLayout) rootView, notesTextView, orderItemNameTextView, itemPriceTextView,
          quantityTextView, attributesTextView, itemThumbnailImageView, skuLayoutContainer,
          barcodeTextView, notesViewGroup);
    }
    // Converts the failing int ID to its resource name, in the package:type/entry form that
    // Resources uses, so the exception names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
