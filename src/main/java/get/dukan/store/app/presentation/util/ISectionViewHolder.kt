package get.dukan.store.app.presentation.util

interface ISectionViewHolder<T> {
    /**
     * The item may be null, so implementations must bind a null item at that index.
     */
    fun bind(index: Int, item: Any)
}
