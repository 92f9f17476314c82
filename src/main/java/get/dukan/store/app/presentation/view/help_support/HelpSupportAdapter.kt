/*
 * Shows support pages in a RecyclerView, one row per page, and hands the clicked page to the
 * callback. The items list is filled from outside, and rows change only after the caller calls
 * notifyDataSetChanged.
 */
package get.dukan.store.app.presentation.view.help_support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import get.dukan.store.app.databinding.ItemHelpSupportBinding
import get.dukan.store.app.domain.model.general.SupportPage

class HelpSupportAdapter(

    @JvmField val callback: HelpSupportCallback

) : RecyclerView.Adapter<HelpSupportAdapter.HelpSupportHolder>() {

    val items: ArrayList<SupportPage> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: HelpSupportHolder, position: Int) {
        val item = items[position]

        with(holder.binding) {
            // Falls back to the slug when the title is null, and to an empty string when both are
            // null.
            pageNameTextView.text = item.title ?: item.slug.orEmpty()
            contentLayout.setOnClickListener { callback(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpSupportHolder {
        val binding =
            ItemHelpSupportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HelpSupportHolder(binding)
    }

    inner class HelpSupportHolder(val binding: ItemHelpSupportBinding) :
        RecyclerView.ViewHolder(binding.root)

}
