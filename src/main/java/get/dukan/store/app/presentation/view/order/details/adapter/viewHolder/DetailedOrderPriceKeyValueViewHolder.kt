/*
 * Renders one price line as a key/value pair taken from order.priceItems at the given position.
 * Each side carries its own text, style and color, which are mapped to font and color resources
 * through the context passed in. Dividers mark the ends of the list: the first row gets a top
 * divider and the last row a bottom divider.
 */
package get.dukan.store.app.presentation.view.order.details.adapter.viewHolder

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.afollestad.sectionedrecyclerview.SectionedViewHolder
import get.cari.store.app.R
import get.dukan.store.app.databinding.ItemKeyValueBinding
import get.dukan.store.app.domain.model.order.DetailedOrder
import get.dukan.store.app.domain.model.order.OrderLineColor
import get.dukan.store.app.domain.model.order.OrderLineStyle
import get.dukan.store.app.presentation.util.ISectionViewHolder

internal class DetailedOrderPriceKeyValueViewHolder(val context: Context, val binding: ItemKeyValueBinding) : SectionedViewHolder(binding.root),
    ISectionViewHolder<DetailedOrder> {

    override fun bind(position: Int, order: Any) {
        order as DetailedOrder
        // A null list or null entry binds nothing, so the holder keeps what it showed before; a
        // position past the end throws.
        val item  = order.priceItems?.get(position)
        item?.let {
            val keyValue = item.left
            val keyTextStyle = keyValue.style
            val keyTextColor = keyValue.color
            val topDivider = binding.topDivider
            val keyTextView = binding.keyTextView
            val bottomDivider = binding.bottomDivider
            keyTextView.text = keyValue.value
            val valueTextView = binding.valueTextView
            // BOLD and ITALIC both map to the semi-bold font; only NORMAL uses the regular font.
            when(keyTextStyle){
                OrderLineStyle.BOLD -> {
                    keyTextView.typeface = ResourcesCompat.getFont(context, R.font.font_semi_bold)
                }OrderLineStyle.ITALIC -> {
                keyTextView.typeface = ResourcesCompat.getFont(context, R.font.font_semi_bold)
            }
                OrderLineStyle.NORMAL -> {
                    keyTextView.typeface = ResourcesCompat.getFont(context, R.font.font_regular)
                }
            }
            // Each color enum value is resolved with ContextCompat.getColor against the
            // constructor's context, not the view's.
            when(keyTextColor){
                OrderLineColor.DEFAULT -> {
                    keyTextView.setTextColor( ContextCompat.getColor(context,R.color.cart_price_items_default_text_color))
                }OrderLineColor.GREY -> {
                keyTextView.setTextColor(ContextCompat.getColor(context, R.color.text_neutral_30))
            }
                OrderLineColor.RED -> {
                    keyTextView.setTextColor(ContextCompat.getColor(context, R.color.red))
                }
            }

            val value = item.right
            val valueTextStyle = value.style
            val valueTextColor = value.color


            valueTextView.text = value.value
            // The value side repeats the key's style and color mapping, so a change to one mapping
            // has to be made on both sides.
            when(valueTextStyle){
                OrderLineStyle.BOLD -> {
                    valueTextView.typeface = ResourcesCompat.getFont(context, R.font.font_semi_bold)
                }OrderLineStyle.ITALIC -> {
                valueTextView.typeface = ResourcesCompat.getFont(context, R.font.font_semi_bold)
            }
                OrderLineStyle.NORMAL -> {
                    valueTextView.typeface = ResourcesCompat.getFont(context, R.font.font_regular)
                }
            }
            when(valueTextColor){
                OrderLineColor.DEFAULT -> {
                    valueTextView.setTextColor(ContextCompat.getColor(context, R.color.cart_price_items_default_text_color))
                }OrderLineColor.GREY -> {
                valueTextView.setTextColor(ContextCompat.getColor(context, R.color.text_neutral_30))
            }
                OrderLineColor.RED -> {
                    valueTextView.setTextColor(ContextCompat.getColor(context, R.color.red))
                }
            }


            // With 3 price items, position 0 gets the top divider and position 2 the bottom one; a
            // single item gets both.
            if (position == 0) topDivider.visibility = View.VISIBLE else topDivider.visibility = View.GONE
            // priceItems is non-null here because item was read from it above.
            if (position == order.priceItems!!.size - 1) bottomDivider.visibility = View.VISIBLE else bottomDivider.visibility = View.GONE
        }

    }

}
