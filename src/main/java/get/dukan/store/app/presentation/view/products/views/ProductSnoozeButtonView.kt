/*
 * A compound button that inflates the snooze button layout into itself. Its label changes
 * depending on whether the product is already snoozed.
 */
package get.dukan.store.app.presentation.view.products.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import get.cari.store.app.R
import get.dukan.store.app.databinding.LayoutProductSnoozeButtonBinding

class ProductSnoozeButtonView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    /**
     * The layout is inflated with attachToRoot false and then added by hand. This way the binding
     * wraps the inflated child, and this view becomes its parent.
     */
    val binding = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(R.layout.layout_product_snooze_button, this, false).apply {
            addView(this)
        }.let { LayoutProductSnoozeButtonBinding.bind(it) }

    /**
     * True shows the edit-snooze label; false shows the plain snooze label. Nothing else on the
     * button changes.
     */
    fun setSnoozed(isSnoozed: Boolean) {
        with(binding) {
            if (isSnoozed) {
                actionTextView.text = context.getString(R.string.product_button_edit_snooze)
            } else {
                actionTextView.text = context.getString(R.string.product_button_snooze)
            }
        }
    }
}
