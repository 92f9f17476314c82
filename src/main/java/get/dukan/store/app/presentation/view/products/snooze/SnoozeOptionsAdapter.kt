/*
 * Shows the snooze choices in a RecyclerView, with a plain row per option and a special row for a
 * selected custom duration. Selection lives in each option's isSelected flag plus the adapter's
 * selectedOption, which binding and clicks both update. Every change redraws the whole list and
 * reports the new choice, or null after clearing, through onOptionSelected.
 */
package get.dukan.store.app.presentation.view.products.snooze

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import get.cari.store.app.R
import get.dukan.store.app.databinding.ItemSnoozeCustomOptionBinding
import get.dukan.store.app.databinding.ItemSnoozeOptionBinding
import get.dukan.store.app.domain.model.products.SnoozeOptions
import get.dukan.store.app.domain.model.products.TypeSnoozeOptions

class SnoozeOptionsAdapter(private val items: ArrayList<SnoozeOptions>, private val context: Context, val onOptionSelected: (SnoozeOptions?) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Last option known to be selected; binding a selected plain row sets it, and a click clears
     * the old option's flag through it before choosing a new one.
     */
    @JvmField
    var selectedOption: SnoozeOptions? = null

    override fun getItemCount(): Int {
        return items.count()
    }

    /** Redraws the rows after the selection moved. */
    fun refreshSelection() = notifyDataSetChanged()

    override fun getItemViewType(position: Int): Int {
        // A custom option gets the custom row only once it is selected and has minutes. For
        // example, selected with 90 minutes gives type 2, while 0 minutes gives type 1.
        return if (items[position].isSelected && items[position].numberOfMinutes > 0 && items[position].type == TypeSnoozeOptions.CUSTOM) {
            2
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's type comes from getItemViewType, so the cast matches the class created in
        // onCreateViewHolder.
        if (holder.itemViewType == 1) {
            (holder as SnoozeOptionsViewHolder).bind(items[position])
        } else {
            (holder as SnoozeCustomOptionsViewHolder).bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            SnoozeOptionsViewHolder(ItemSnoozeOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            SnoozeCustomOptionsViewHolder(ItemSnoozeCustomOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    inner class SnoozeOptionsViewHolder(private val binding: ItemSnoozeOptionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(options: SnoozeOptions) {
            val textView = binding.pageNameTextView
            val imageView = binding.checkImageView
            textView.text = options.name

            if (options.isSelected) {
                selectedOption = options
                imageView.visibility = View.VISIBLE
                textView.setTextColor(context.getColor(R.color.action_primary_70))
            } else {
                imageView.visibility = View.GONE
                textView.setTextColor(context.getColor(R.color.text_neutral_50))
            }
            // Clicking moves the selection here and redraws every row so the old check mark
            // disappears, then reports the option.
            binding.root.setOnClickListener {
                selectedOption?.isSelected = false
                options.isSelected = true
                selectedOption = options
                notifyDataSetChanged()
                onOptionSelected(options)
            }
        }
    }

    inner class SnoozeCustomOptionsViewHolder(val binding: ItemSnoozeCustomOptionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(options: SnoozeOptions) {
            // Worked example: 90 minutes gives hours 1 and minutes 30, shown as the single-hour
            // text, a space, then the plural minutes text. 120 gives only the plural hours text,
            // since zero leftover minutes are dropped.
            val hours = options.numberOfMinutes / 60
            val minutes = options.numberOfMinutes % 60
            var preText = ""
            if (hours > 0) {
                preText += if (hours < 2) {
                    context.getString(R.string.x_hour, hours)
                } else {
                    context.getString(R.string.x_hours, hours)
                }
                if (minutes > 0) {
                    preText += " "
                    preText += if (minutes < 2) {
                        context.getString(R.string.x_minute, minutes)
                    } else {
                        context.getString(R.string.x_minutes, minutes)
                    }
                }
            } else {
                preText += if (minutes < 2) {
                    context.getString(R.string.x_minute, minutes)
                } else {
                    context.getString(R.string.x_minutes, minutes)
                }
            }
            binding.customTimeTextView.text = preText
            // Clearing unflags whatever selectedOption holds, forgets it and reports null.
            binding.clearTextView.setOnClickListener {
                selectedOption?.isSelected = false
                selectedOption = null
                notifyDataSetChanged()
                onOptionSelected(selectedOption)
            }
        }
    }
}
