/*
 * A button that restyles itself whenever setEnabled is called. Enabled gives the primary rounded
 * background and neutral-10 text, and disabled gives the stroked background and neutral-20 text.
 */
package get.dukan.store.app.presentation.view.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import get.cari.store.app.R

class CustomButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    override fun setEnabled(enabled: Boolean) {
        // Super runs first, so the stored state is already updated when the look changes.
        super.setEnabled(enabled)

        if (enabled) {
            setBackgroundResource(R.drawable.bg_rounded_primary)
            setTextColor(ContextCompat.getColor(context, R.color.text_neutral_10))
        } else {
            setBackgroundResource(R.drawable.bg_rounded_stroke)
            setTextColor(ContextCompat.getColor(context, R.color.text_neutral_20))
        }
    }
}
