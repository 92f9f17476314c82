/*
 * Turns a list of products into rows that show the name, image, price, labels for the levels at
 * which the product is disabled, and either a snooze state view or an on/off switch. Callers fill
 * `items` through `addProducts`, and `onBindViewHolder` hands each product to
 * `ProductsHolder.bind`. The snooze button always calls `onItemClick`. Toggling the switch goes
 * through the nullable `onItemAction`.
 */
package get.dukan.store.app.presentation.view.products

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dallevik.core.util.loadImage

import get.cari.store.app.R
import get.dukan.store.app.databinding.ItemProductBinding
import get.dukan.store.app.domain.model.products.Product

import java.util.Calendar
import java.util.Date

import kotlin.math.abs

/**
 * When `onItemAction` is null, toggling a row's switch calls nothing.
 */
class ProductsAdapter(
    val onItemClick: (Product) -> Unit,
    val onItemAction: ((product: Product, enabled: Boolean) -> Unit)? = null
) : RecyclerView.Adapter<ProductsAdapter.ProductsHolder>() {

    /**
     * `addProducts` only appends to this list and never clears it, so repeated calls add to the
     * rows already shown.
     */
    val items = ArrayList<Product>()

    /**
     * The Active page: the snooze button opens the snooze options ([onSnoozeButtonTap]); the
     * switch of an inactive row calls [onStatusToggle], which flips the product's status.
     */
    constructor(onSnoozeButtonTap: (Product) -> Unit, onStatusToggle: (Product) -> Unit) :
        this(onSnoozeButtonTap, { product, _ -> onStatusToggle(product) })

    /** The Snoozed page: its rows are snoozed, so they never show the switch. */
    constructor(onSnoozeButtonTap: (Product) -> Unit, isSnoozeStage: Boolean) : this(onSnoozeButtonTap, null)

    /** The search screen: [viewType] is the row type it asks for; every row is a [ProductsHolder]. */
    constructor(
        onItemClick: (Product) -> Unit,
        onItemAction: (Product, Boolean) -> Unit,
        viewType: Int
    ) : this(onItemClick, onItemAction)

    override fun getItemCount() = items.size

    /**
     * Every view type inflates the same `item_product` layout. With attachToRoot set to false, the
     * RecyclerView itself adds the row to `parent`.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductsHolder {
        val holder = ProductsHolder(
            ItemProductBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_product, parent, false)
            )
        )

        return holder
    }

    override fun onBindViewHolder(holder: ProductsHolder, position: Int) {
        val item = items[position]

        holder.bind(item)
    }

    /**
     * No changed range is reported, so `notifyDataSetChanged` rebinds every row after the append.
     */
    fun addProducts(list: List<Product>) = with(items) {
        addAll(list)
        notifyDataSetChanged()
    }

    inner class ProductsHolder(val binding: ItemProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so every visibility used below is set on each call. A value left
         * unset would carry over from the product bound before.
         */
        fun bind(item: Product) = with(binding) {
            val placeholder = R.drawable.ic_logo_placeholder

            productNameTextView.text = item.translatedName

            // Switched off while a snooze is running counts as disabled on branch level
            val disabledOnBranchLevel = !item.isEnabled && item.snooze.isSnooze
            // The container shows unless vendor and menu are both active and the product is not
            // disabled on branch level. For example, menuActive=true and vendorActive=false shows
            // the container with only the vendor label.
            val showDisabledLabels =
                !(item.menuProductIsActive && item.vendorProductIsActive && !disabledOnBranchLevel)
            disabledLabelsContainerLayout.visibility = if (showDisabledLabels) View.VISIBLE else View.GONE
            disabledOnVendorLevelLabelTextView.visibility =
                if (!item.vendorProductIsActive) View.VISIBLE else View.GONE
            disabledOnMenuLevelLabelTextView.visibility =
                if (!item.menuProductIsActive) View.VISIBLE else View.GONE
            disabledOnBranchLevelLabelTextView.visibility =
                if (disabledOnBranchLevel) View.VISIBLE else View.GONE

            productImageView.loadImage(item.imageUrl, placeholder, placeholder)

            productPriceTextView.text = item.priceAfterDiscount
            if (item.price == item.priceAfterDiscount) {
                productOldPriceTextView.visibility = View.GONE
            } else {
                productOldPriceTextView.visibility = View.VISIBLE
                // The strike flag is only ever added. On a reused row whose prices match, the
                // equal-price branch hides this view rather than clearing the flag.
                productOldPriceTextView.paintFlags =
                    productOldPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                productOldPriceTextView.text = item.price
            }

            if (!item.snooze.isSnooze) {
                // A product that is not snoozed passes no remaining time.
                productStateView.setAvailability(false, null)
                productSnoozeButtonView.setSnoozed(false)
            } else {
                // Remaining snooze time as (total hours, minutes, seconds left in the current day)
                var remainingTime: Triple<Long, Long, Long>? = null
                val now: Date? = Calendar.getInstance().time
                val end: Date? = item.snooze.end
                if (now != null && end != null) {
                    // Because of `abs`, an end already passed gives the time since that end. For
                    // example, 90061 s gives days=1, secondsOfDay=3661, hours=1 and minutes=1,
                    // which makes the Triple (25, 1, 3661).
                    val totalSeconds = abs(end.time - now.time) / 1000
                    val days = totalSeconds / 86400
                    val secondsOfDay = totalSeconds % 86400
                    val hours = secondsOfDay / 3600
                    val minutes = secondsOfDay % 3600 / 60
                    remainingTime = Triple(days * 24 + hours, minutes, secondsOfDay)
                }
                productStateView.setAvailability(true, remainingTime)
                productSnoozeButtonView.setSnoozed(true)
            }

            // The listener is set again on each bind so that it captures this item and not one
            // from a recycled row.
            productSnoozeButtonView.setOnClickListener {
                onItemClick.invoke(item)
            }

            // Only rows that are switched off with no snooze running get the switch, so `isOn`
            // always starts false here. `return@with` skips the lines below, which would hide the
            // switch again.
            if (!item.isEnabled && !item.snooze.isSnooze) {
                productStateView.visibility = View.GONE
                productStateSwitch.visibility = View.VISIBLE
                productStateSwitch.isOn = item.isEnabled
                productStateSwitch.setOnToggledListener { _, isOn ->
                    onItemAction?.invoke(item, isOn)
                }
                return@with
            }
            productStateView.visibility = View.VISIBLE
            productStateSwitch.visibility = View.GONE
        }
    }
}
