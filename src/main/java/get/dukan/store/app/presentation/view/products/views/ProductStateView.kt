/*
 * A status badge for a product. It is either a green "live" state, or a yellow "available in"
 * state with a countdown built from an hours/minutes/seconds triple. Each call restyles the
 * background, the text and the dot icon for one of the two states.
 */
package get.dukan.store.app.presentation.view.products.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import get.cari.store.app.R
import get.dukan.store.app.databinding.LayoutProductStateBinding

class ProductStateView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    val binding = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(R.layout.layout_product_state, this, false).apply {
            addView(this)
        }.let { LayoutProductStateBinding.bind(it) }

    /**
     * With a null triple, the message is just the "available in" prefix with no duration.
     */
    fun setAvailability(isAvailableInFuture: Boolean, timeRanges: Triple<Number, Number, Number>?) {
        if (isAvailableInFuture) {
            binding.root.setBackgroundResource(R.drawable.bg_rounded_yellow_stroke_30)
            var stateMessage = context.getString(R.string.product_info_availability_in)
            // Each component is converted to Long first, so any Number subtype is accepted.
            timeRanges?.let { (hh, mm, ss) ->
                val hours = hh.toLong()
                val minutes = mm.toLong()
                val seconds = ss.toLong()
                // With hours present, seconds are never shown. For example, (1, 30, 5) gives the
                // prefix, the singular hour string for 1, the "and" word and the minutes string
                // for 30.
                if (hours > 0L) {
                    stateMessage += " "
                    // Only exactly 1 hour uses the singular resource; 2 or more use the plural
                    // one.
                    stateMessage += if (hours < 2L)
                        context.getString(
                            R.string.available_in_x_hour,
                            hours.toInt()
                        ) else context.getString(
                        R.string.available_in_x_hours,
                        hours.toInt()
                    )
                    // Zero minutes drops the "and" clause entirely, so (2, 0, 40) shows only the
                    // plural hours string.
                    if (minutes > 0L) {
                        stateMessage += " ${context.getString(R.string.product_info_availability_and)} "
                        stateMessage += if (minutes < 2L)
                            context.getString(
                                R.string.available_in_x_minute,
                                minutes.toInt()
                            ) else context.getString(
                            R.string.available_in_x_minutes,
                            minutes.toInt()
                        )
                    }
                } else {
                    stateMessage += " "
                    // Without hours, seconds appear only when minutes are zero. For example, (0,
                    // 0, 45) gives the seconds string, while (0, 5, 45) gives the minutes string
                    // for 5.
                    stateMessage += if (minutes.toInt() == 0)
                        context.getString(
                            R.string.available_in_x_seconds,
                            seconds.toInt()
                        ) else if (minutes < 2L) {
                        context.getString(R.string.available_in_x_minute, minutes.toInt())
                    } else
                        context.getString(
                            R.string.available_in_x_minutes,
                            minutes.toInt()
                        )
                }
            }
            with(binding.productStateTextView) {
                text = stateMessage
                setTextColor(resources.getColor(R.color.accent_warning_50))
                // The future state forces a single line, all caps and 8sp so the longer countdown
                // fits the badge.
                isSingleLine = true
                isAllCaps = true
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
                typeface = ResourcesCompat.getFont(context, R.font.font_medium)
            }
            binding.productStateImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_roasted_yellow_dot))
        } else {
            // The live state shows a fixed label at 12sp with a green stroke and dot.
            binding.root.setBackgroundResource(R.drawable.bg_rounded_outline_green)
            with(binding.productStateTextView) {
                text = context.getString(R.string.product_info_live)
                setTextColor(resources.getColor(R.color.accent_success_50))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                typeface = ResourcesCompat.getFont(context, R.font.font_medium)
            }
            binding.productStateImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_green_dot))
        }
    }

}
