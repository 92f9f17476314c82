/*
 * Shows each sub-category as a title row in a RecyclerView and hands the tapped item to the
 * listener passed in. The list is fixed at construction, so the row count and the row contents
 * follow it directly.
 */
package get.dukan.store.app.presentation.view.sub_categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import get.dukan.store.app.databinding.ItemCategoryTitleBinding
import get.dukan.store.app.domain.model.products.SubCategory

class SubCategoriesAdapter(private val subCategories: List<SubCategory>,
                           @JvmField val listener: (SubCategory) -> Unit) : RecyclerView.Adapter<SubCategoriesAdapter.SubCategoriesHolder>() {

    class SubCategoriesHolder(val binding: ItemCategoryTitleBinding) : RecyclerView.ViewHolder(binding.rootLayout) {

        companion object {
            const val ITEM_TYPE = 0
        }
    }

    override fun getItemCount() = subCategories.size


    override fun onBindViewHolder(holder: SubCategoriesHolder, position: Int) {
        val subCategory = subCategories[position]
        holder.binding.apply {
            titleTextView.text = subCategory.name
            // The lambda captures the item bound at this position, so a recycled row reports its
            // current sub-category, not the one it showed before.
            rootLayout.setOnClickListener { listener(subCategory) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoriesHolder {
        val binding = ItemCategoryTitleBinding.inflate(LayoutInflater.from(parent.context), parent)
        return SubCategoriesHolder(binding)
    }

}
