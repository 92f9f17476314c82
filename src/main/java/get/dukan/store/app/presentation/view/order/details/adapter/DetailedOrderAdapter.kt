/*
 * Lays out one DetailedOrder in a sectioned RecyclerView: a header card, a row per product, a row
 * per price entry, a payment-to-collect card, then filler sections. getItemCount sizes each
 * section from the order, and getItemViewType turns the section index into the view type.
 * onCreateViewHolder uses that type to pick a layout, looks up its child views, wraps them in a
 * generated binding and builds the matching view holder. onBindViewHolder gives every row its
 * position within its section together with the same order object, which is held for the adapter's
 * whole life.
 */
package get.dukan.store.app.presentation.view.order.details.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter
import com.afollestad.sectionedrecyclerview.SectionedViewHolder
import com.google.android.material.imageview.ShapeableImageView

import get.cari.store.app.R
import get.dukan.store.app.databinding.ItemDetailedOrderHeaderBinding
import get.dukan.store.app.databinding.ItemDetailedOrderItemBinding
import get.dukan.store.app.databinding.ItemDetailedOrderPaymentToCollectBinding
import get.dukan.store.app.databinding.ItemKeyValueBinding
import get.dukan.store.app.domain.model.order.DetailedOrder
import get.dukan.store.app.presentation.util.ISectionViewHolder
import get.dukan.store.app.presentation.view.order.details.adapter.viewHolder.DetailedOrderHeaderViewHolder
import get.dukan.store.app.presentation.view.order.details.adapter.viewHolder.DetailedOrderItemViewHolder
import get.dukan.store.app.presentation.view.order.details.adapter.viewHolder.DetailedOrderPaymentViewHolder
import get.dukan.store.app.presentation.view.order.details.adapter.viewHolder.DetailedOrderPriceKeyValueViewHolder
import get.dukan.store.app.presentation.view.order.details.adapter.viewHolder.EmptyViewHolder

/**
 * The order passed in here is the only data source; all sections read from it.
 */
class DetailedOrderAdapter(
    val order: DetailedOrder
) : SectionedRecyclerViewAdapter<SectionedViewHolder>() {

    /**
     * Fixed count, independent of the order. Sections 0 to 3 carry content and sections 4 to 49
     * each get one row built by the else branch of onCreateViewHolder.
     */
    override fun getSectionCount(): Int {
        return 50
    }

    /**
     * Example: with 3 products and 2 price items, section 0 has 1 row, section 1 has 3, section 2
     * has 2, and section 3 and each of sections 4 to 49 have 1 row.
     */
    override fun getItemCount(section: Int): Int {
        return when (section) {
            // A null product list yields an empty section rather than a crash.
            1 -> order.products?.size ?: 0
            // A null price list is treated the same way and gives zero rows.
            2 -> order.priceItems?.size ?: 0
            else -> 1
        }
    }

    /**
     * Returns the section index unchanged, so section 0 gets view type 0, section 1 type 1, and so
     * on; onCreateViewHolder branches on them, and every section from 4 up falls to its else branch.
     */
    override fun getItemViewType(section: Int, relativePosition: Int, absolutePosition: Int): Int = section

    /**
     * Each branch must match a view type from getItemViewType. Any other type, including 4 and
     * above, inflates the empty layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionedViewHolder {
        return when (viewType) {
            0 -> {
                // Passing parent with attachToRoot false applies the parent's layout params
                // without adding the view yet, because the RecyclerView attaches it later.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_detailed_order_header, parent, false)
                // Each lookup throws if the id is missing from the inflated layout, so a layout
                // that drifts from this code fails when the holder is created rather than when it
                // is bound.
                val callImageView: ImageView = view.requireChildView(R.id.call_image_view)
                // Some views are looked up without being kept. They are only checked for presence,
                // since the binding constructor below does not take them.
                view.requireChildView<ImageView>(R.id.card_image_view)
                view.requireChildView<LinearLayout>(R.id.customer_container_layout)
                val customerDetailsLayoutContainer: CardView = view.requireChildView(R.id.customer_details_layout_container)
                val customerNoteContainerLayout: LinearLayout = view.requireChildView(R.id.customer_note_container_layout)
                val customerNoteTextView: TextView = view.requireChildView(R.id.customer_note_text_view)
                val deliveryModeTextView: TextView = view.requireChildView(R.id.delivery_mode_text_view)
                val deliveryModeTitleContainer: LinearLayout = view.requireChildView(R.id.delivery_mode_title_container)
                view.requireChildView<TextView>(R.id.delivery_time_text_view)
                val deliveryTimeValueTextView: TextView = view.requireChildView(R.id.delivery_time_value_text_view)
                view.requireChildView<ImageView>(R.id.destination_icon_image_view)
                view.requireChildView<LinearLayout>(R.id.driver_container_layout)
                view.requireChildView<TextView>(R.id.driver_name_text_view)
                view.requireChildView<ImageView>(R.id.imageView)
                val orderCodeTextView: TextView = view.requireChildView(R.id.order_code_text_view)
                val orderDirectionTextView: TextView = view.requireChildView(R.id.order_direction_text_view)
                val orderStatusTextView: TextView = view.requireChildView(R.id.order_status_text_view)
                val orderTimeTextView: TextView = view.requireChildView(R.id.order_time_text_view)
                val orderTypeTextView: TextView = view.requireChildView(R.id.order_type_text_view)
                val orderTypeView: ConstraintLayout = view.requireChildView(R.id.order_type_view)
                val paymentMethodContainerLayout: RelativeLayout = view.requireChildView(R.id.payment_method_container_layout)
                val paymentMethodTextView: TextView = view.requireChildView(R.id.payment_method_text_view)
                val preScheduleContainerLayout: RelativeLayout = view.requireChildView(R.id.pre_schedule_container_layout)
                view.requireChildView<ImageView>(R.id.profile_image_view)
                val recipientLogoImageView: ImageView = view.requireChildView(R.id.recipient_logo_image_view)
                val recipientNameTextView: TextView = view.requireChildView(R.id.recipient_name_text_view)
                val recipientTypeTextView: TextView = view.requireChildView(R.id.recipient_type_text_view)
                val totalPaymentTextView: TextView = view.requireChildView(R.id.total_payment_text_view)
                // The constructor arguments are positional and must follow the binding's parameter
                // order. The cast throws ClassCastException if the layout root is not a
                // RelativeLayout.
                val binding = ItemDetailedOrderHeaderBinding(
                    view as RelativeLayout,
                    callImageView, customerDetailsLayoutContainer, customerNoteContainerLayout,
                    customerNoteTextView, deliveryModeTextView, deliveryModeTitleContainer,
                    deliveryTimeValueTextView, orderCodeTextView, orderDirectionTextView,
                    orderStatusTextView, orderTimeTextView, orderTypeTextView, orderTypeView,
                    paymentMethodContainerLayout, paymentMethodTextView, preScheduleContainerLayout,
                    recipientLogoImageView, recipientNameTextView, recipientTypeTextView,
                    totalPaymentTextView
                )
                // The header holder gets the parent's context as well as the binding, unlike the
                // item and payment holders.
                DetailedOrderHeaderViewHolder(binding, parent.context)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_detailed_order_item, parent, false)
                val itemSpecialRequestTextView: TextView = view.requireChildView(R.id.item_special_request_text_view)
                val orderItemNameTextView: TextView = view.requireChildView(R.id.order_item_name_text_view)
                val orderItemPriceTextView: TextView = view.requireChildView(R.id.order_item_price_text_view)
                val orderItemQuantityTextView: TextView = view.requireChildView(R.id.order_item_quantity_text_view)
                val orderOptionsTextView: TextView = view.requireChildView(R.id.order_options_text_view)
                val productImageView: ShapeableImageView = view.requireChildView(R.id.product_image_view)
                view.requireChildView<LinearLayout>(R.id.product_name_container_layout)
                val skuLayoutContainer: LinearLayout = view.requireChildView(R.id.sku_layout_container)
                val skuTextView: TextView = view.requireChildView(R.id.sku_text_view)
                val specialRequestContainerLayout: LinearLayout = view.requireChildView(R.id.special_request_container_layout)
                // Arguments follow the binding's parameter order, and the root is cast to
                // LinearLayout.
                val binding = ItemDetailedOrderItemBinding(
                    view as LinearLayout,
                    itemSpecialRequestTextView, orderItemNameTextView, orderItemPriceTextView,
                    orderItemQuantityTextView, orderOptionsTextView, productImageView,
                    skuLayoutContainer, skuTextView, specialRequestContainerLayout
                )
                // One holder of this type is created per visible product row and reused by the
                // RecyclerView as rows scroll.
                DetailedOrderItemViewHolder(binding)
            }
            2 -> {
                // Price rows reuse the generic key-value layout instead of a layout specific to
                // orders.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_key_value, parent, false)
                val flBottomSeparator: FrameLayout = view.requireChildView(R.id.fl_bottom_separator)
                val keyTextView: TextView = view.requireChildView(R.id.key_text_view)
                val topSeparator: FrameLayout = view.requireChildView(R.id.top_separator)
                val valueTextView: TextView = view.requireChildView(R.id.value_text_view)
                // Both separator frames are handed to the binding, which lets the holder control
                // them per row.
                val binding = ItemKeyValueBinding(view as LinearLayout, flBottomSeparator, keyTextView, topSeparator, valueTextView)
                // Here the context comes first, the opposite argument order from the header
                // holder.
                DetailedOrderPriceKeyValueViewHolder(parent.context, binding)
            }
            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_detailed_order_payment_to_collect, parent, false)
                // The check-mark image is only checked for presence and is not stored in the
                // binding.
                view.requireChildView<ImageView>(R.id.check_mark_image_view)
                val paidContainerLayout: ConstraintLayout = view.requireChildView(R.id.paid_container_layout)
                val paymentMethodContainerLayout: LinearLayout = view.requireChildView(R.id.payment_method_container_layout)
                val paymentMethodImageView: ImageView = view.requireChildView(R.id.payment_method_image_view)
                val paymentMethodTextView: TextView = view.requireChildView(R.id.payment_method_text_view)
                // The total-pay value view is likewise only checked, while the total-to-pay view
                // below goes into the binding.
                view.requireChildView<TextView>(R.id.total_pay_value_text_view)
                val totalToPayTextView: TextView = view.requireChildView(R.id.total_to_pay_text_view)
                // The root is cast to ConstraintLayout and the arguments follow the binding's
                // parameter order.
                val binding = ItemDetailedOrderPaymentToCollectBinding(
                    view as ConstraintLayout,
                    paidContainerLayout, paymentMethodContainerLayout, paymentMethodImageView,
                    paymentMethodTextView, totalToPayTextView
                )
                DetailedOrderPaymentViewHolder(binding)
            }
            else -> {
                // Covers sections 4 to 49 and any other unmatched view type. It inflates a layout
                // with no child lookups.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_section_empty, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                // The cast requires the empty layout's root to be a ConstraintLayout.
                EmptyViewHolder(view as ConstraintLayout)
            }
        }
    }

    // Looks up a required child view, failing with its resource name when it is absent.
    private fun <T : View> View.requireChildView(id: Int): T {
        // getResourceName turns the numeric id into its package-qualified resource name for the
        // error message.
        return ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }

    override fun onBindHeaderViewHolder(holder: SectionedViewHolder, section: Int, expanded: Boolean) {
        holder as ISectionViewHolder<*>
    }

    /** Sections have no footers. */
    override fun onBindFooterViewHolder(holder: SectionedViewHolder, section: Int) {
    }

    /**
     * Each holder receives the whole order and its row index within the section. For example, the
     * third product row gets relativePosition 2 and reads its data from the order itself. The cast
     * throws if a holder does not implement ISectionViewHolder.
     */
    override fun onBindViewHolder(holder: SectionedViewHolder, section: Int, relativePosition: Int, absolutePosition: Int) {
        (holder as ISectionViewHolder<*>).bind(relativePosition, order)
    }

    /**
     * Empty companion object with no members.
     */
    companion object
}
