/*
 * Shows categories in a RecyclerView, one title row each, and passes the tapped row's Category to
 * the supplied callback. The adapter keeps the list it is given, so the rows change only when that
 * list changes or the adapter is replaced.
 */
package get.dukan.store.app.presentation.view.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import get.dukan.store.app.databinding.ItemCategoryTitleBinding
import get.dukan.store.app.domain.model.products.Category

class CategoriesAdapter(
    private val categories: MutableList<Category>,
    @JvmField val onCategoryClick: CategoriesCallback) : RecyclerView.Adapter<CategoriesAdapter.CategoriesHolder>() {

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: CategoriesHolder, position: Int) {
        val category = categories[position]
        holder.binding.run {
            titleTextView.text = category.name
            // The listener captures the category bound at this position, and a recycled holder
            // gets a new listener on every bind, so a tap always reports the row now shown.
            rootLayout.setOnClickListener { onCategoryClick(category) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesHolder {
        return CategoriesHolder(ItemCategoryTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Keeping the binding lets onBindViewHolder reach the title and root views without further
     * lookups.
     */
    class CategoriesHolder(val binding: ItemCategoryTitleBinding) : RecyclerView.ViewHolder(binding.rootLayout) {

        companion object {
            const val viewType = 0
        }
    }
}
