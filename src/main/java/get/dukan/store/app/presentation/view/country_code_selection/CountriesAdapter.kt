/*
 * Shows countries in a RecyclerView, with a row per country giving its name, phone code and flag.
 * A tapped row's Country goes to a CountriesEventHandler. The countries list is shared and
 * mutable: the handler replaces its contents in place and calls notifyDataSetChanged, so the
 * adapter keeps no copy of its own.
 */
package get.dukan.store.app.presentation.view.country_code_selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dallevik.core.util.loadImage
import get.cari.store.app.R
import get.dukan.store.app.databinding.ItemCountryBinding
import get.dukan.store.app.domain.model.country.Country

class CountriesAdapter(
    val countries: ArrayList<Country>,
    @JvmField val listener: CountriesEventHandler,
) : RecyclerView.Adapter<CountriesAdapter.CountriesHolder>() {
    override fun getItemCount() = countries.size

    override fun onBindViewHolder(holder: CountriesHolder, position: Int) {
        with(countries[position]) {

            holder.binding.let {
                it.countryNameTextView.text = name
                it.countryCodeTextView.text = phoneCode
                it.countryFlagImageView.loadImage(flagUrl, null, null)
                // The click listener is set again on every bind, so a recycled holder reports the
                // country now at its position, not the one it showed before.
                it.root.setOnClickListener {
                    listener.invoke(this@with)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountriesHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_country,
            parent, false
        )
        return CountriesHolder(ItemCountryBinding.bind(itemView))
    }

    class CountriesHolder(val binding: ItemCountryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val defaultViewType = 0
        }
    }
}
