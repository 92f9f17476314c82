package get.dukan.store.app.presentation.view.products.search

import android.widget.TextView
import get.cari.store.app.R
import get.dukan.store.app.databinding.FragmentProductSearchBinding

/** The empty state's message, which the binding has no field for. */
val FragmentProductSearchBinding.emptyMessage: TextView
    get() = root.findViewById(R.id.empty_search_message_text_view)
