/*
 * RecyclerView adapter that shows each KeyValueModel's name as a text row and passes the tapped
 * model to the LookupCallback. Rows are inflated from item_lookup and wrapped in a binding by
 * hand, and each bind reads the item at its position.
 */
package get.dukan.store.app.presentation.view.lookup_fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import get.cari.store.app.R
import get.dukan.store.app.databinding.ItemLookupBinding
import get.dukan.store.app.domain.model.lookup.KeyValueModel
import get.dukan.store.app.presentation.view.lookup_fragment.LookupCallback

class LookupAdapter(
    val items: ArrayList<KeyValueModel>,
    val listener: LookupCallback
) : RecyclerView.Adapter<LookupAdapter.KeyValueViewHolder>() {

    inner class KeyValueViewHolder(
        val binding: ItemLookupBinding
    ) : RecyclerView.ViewHolder(binding.rootLayout)

    /**
     * The count reads the list directly, so any change to items must be followed by a notify call
     * on this adapter.
     */
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyValueViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_lookup, parent, false)
        // Fails early, naming the missing ID, if item_lookup lacks tv_lookup_value.
        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_lookup_value)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tv_lookup_value)
            )
        // The cast assumes the root of item_lookup is a RelativeLayout and throws otherwise.
        return KeyValueViewHolder(
            ItemLookupBinding(view as RelativeLayout, textView)
        )
    }

    override fun onBindViewHolder(holder: KeyValueViewHolder, position: Int) {
        val keyValueModel = items[position]
        holder.binding.also { binding ->
            binding.textView.text = keyValueModel.name
            // The listener is reset on every bind, so a recycled holder reports its current model.
            binding.textView.setOnClickListener(
                { listener(keyValueModel) }
            )
        }
    }

}
