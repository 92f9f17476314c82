package get.dukan.store.app.presentation.util

interface ISectionViewHolder<T> {
    /**
     * The item is the whole order; the holder picks what it shows by its index in the section.
     */
    fun bind(index: Int, item: Any)
}
