/*
 * Binds one product line of an order, using position as an index into order.products. It shows a
 * quantity prefix, the name, the variant description, the SKU, the special-request note, a
 * thumbnail and a price formatted with the store's country code. Each optional row is shown or
 * hidden on every bind, so a reused holder does not keep rows from an earlier product.
 */
package get.dukan.store.app.presentation.view.order.details.adapter.viewHolder

import android.view.View
import com.afollestad.sectionedrecyclerview.SectionedViewHolder
import com.dallevik.core.util.formatPrice
import com.dallevik.core.util.loadImage
import get.cari.store.app.R
import get.dukan.store.app.databinding.ItemDetailedOrderItemBinding
import get.dukan.store.app.domain.model.order.DetailedOrder
import get.dukan.store.app.presentation.util.ISectionViewHolder

internal class DetailedOrderItemViewHolder(val binding: ItemDetailedOrderItemBinding) : SectionedViewHolder(binding.root),
    ISectionViewHolder<DetailedOrder> {

    override fun bind(position: Int, order: Any) {
        order as DetailedOrder

        val placeholder = R.drawable.ic_logo_placeholder
        // get throws if position is outside the product list; a null list leaves item null.
        val item = order.products?.get(position)
        // A quantity of 3 gives the prefix "3 x ".
        val quantity = "${item?.quantity} x "

        val quantityTextView = binding.quantityTextView
        val itemNameVTextView = binding.orderItemNameTextView
        val attributesTextView = binding.attributesTextView
        val barcodesTextView = binding.skuLayoutContainer
        val barcodeTextView = binding.barcodeTextView
        val notesTextView = binding.notesTextView
        val notesViewGroup = binding.notesViewGroup
        val itemThumbnailImageView = binding.itemThumbnailImageView
        val itemPriceTextView = binding.itemPriceTextView

        quantityTextView.text =  quantity
        itemNameVTextView.text = item?.name
        // This is let without ?. so it runs even for null: a null or blank description hides the
        // view, and the value is still written.
        item?.productVariantOptionsDescription.let {
            if (!it.isNullOrBlank()){
                attributesTextView.visibility = View.VISIBLE
            }else{
                attributesTextView.visibility = View.GONE
            }
            attributesTextView.text = it

        }
        item?.variant?.sku.let { sku ->
            if (!sku.isNullOrBlank()){
                barcodesTextView.visibility = View.VISIBLE
            }else{
                barcodesTextView.visibility = View.GONE
            }
            barcodeTextView.text = sku
        }

        item?.specialRequest.let {
            // Visibility follows hasSpecialRequest(), not the text itself; the text is written in
            // both cases.
            if (item?.hasSpecialRequest() == true){
                notesViewGroup.visibility = View.VISIBLE
            }else{
                notesViewGroup.visibility = View.GONE
            }
            notesTextView.text = it
        }
        // The same placeholder drawable is passed for both drawable arguments.
        itemThumbnailImageView.loadImage(item?.image, placeholder, placeholder)
        // The price uses the item's totalPrice and stays null when item is null.
        itemPriceTextView.text = item?.let { formatPrice(order.store?.country?.countryCode, it.totalPrice) }



    }

}
