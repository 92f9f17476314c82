/*
 * Empty row that binds nothing: bind only casts its argument, so a non-DetailedOrder value throws
 * ClassCastException and the view keeps its inflated state.
 */
package get.dukan.store.app.presentation.view.order.details.adapter.viewHolder

import android.view.View
import com.afollestad.sectionedrecyclerview.SectionedViewHolder
import get.dukan.store.app.domain.model.order.DetailedOrder
import get.dukan.store.app.presentation.util.ISectionViewHolder

internal class EmptyViewHolder(itemView: View) : SectionedViewHolder(itemView), ISectionViewHolder<DetailedOrder> {
    override fun bind(position: Int, order: Any) {
        order as DetailedOrder
        
    }

}
