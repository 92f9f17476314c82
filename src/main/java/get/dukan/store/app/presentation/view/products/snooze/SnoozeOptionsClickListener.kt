/*
 * Handles clicks for the snooze dialog and its adapter, choosing behaviour by action code: 0
 * confirms, 1 cancels, and anything else clears the adapter selection. With the custom-duration
 * editor open, confirm and cancel hide the keyboard, close the editor and show the list again.
 * Confirm stores the typed minutes on the custom option and cancel resets it; otherwise confirm
 * snoozes with the chosen option and cancel dismisses the dialog.
 */
package get.dukan.store.app.presentation.view.products.snooze

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import get.dukan.store.app.domain.model.products.TypeSnoozeOptions

/**
 * target must be a ProductSnoozeOptionsDialog for actions 0 and 1 and a SnoozeOptionsAdapter for
 * any other value, or the cast throws ClassCastException.
 */
class SnoozeOptionsClickListener(private val target: Any, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val dialog = target as ProductSnoozeOptionsDialog
                if (dialog.customDurationSelected) {
                    dialog.binding.customInputLayout.editText.let {
                        val inputMethodManager = dialog.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                    // The flag is true in this branch, so the toggle always closes custom mode.
                    dialog.customDurationSelected = !dialog.customDurationSelected
                    val customOption = dialog.snoozeOptions.firstOrNull { it.type == TypeSnoozeOptions.CUSTOM }
                    customOption?.isSelected = true
                    customOption?.also {
                        // Custom duration is entered as "hours:minutes"
                        val times = dialog.binding.customInputLayout.editText.text.toString().split(":")
                        // For the text "1:30", hours becomes 60 and minutes 30, so the option
                        // stores 90; the text needs a colon and two integer parts.
                        val hours = times[0].toInt() * 60
                        val minutes = times[1].toInt()
                        it.numberOfMinutes = hours + minutes
                    }
                    dialog.binding.customInputLayout.root.visibility = View.GONE
                    dialog.binding.recyclerView.visibility = View.VISIBLE
                } else {
                    // With no option chosen the value is null and nothing is sent.
                    dialog.viewModel.selectedOption.value?.also {
                        dialog.viewModel.snoozeProduct(it.numberOfMinutes)
                    }
                }
            }
            1 -> {
                val dialog = target as ProductSnoozeOptionsDialog
                if (dialog.customDurationSelected) {
                    dialog.binding.customInputLayout.editText.let {
                        val inputMethodManager = dialog.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                    dialog.customDurationSelected = !dialog.customDurationSelected
                    val customOption = dialog.snoozeOptions.firstOrNull { it.type == TypeSnoozeOptions.CUSTOM }
                    customOption?.isSelected = false
                    customOption?.also {
                        it.numberOfMinutes = 0
                    }
                    // Cancel wipes the selection in the view model and the adapter, then redraws
                    // the list.
                    dialog.viewModel.selectedOption.value = null
                    dialog.binding.customInputLayout.root.visibility = View.GONE
                    dialog.binding.recyclerView.visibility = View.VISIBLE
                    dialog.adapter.also {
                        it.selectedOption = null
                        it.notifyDataSetChanged()
                    }
                } else {
                    dialog.dismiss()
                }
            }
            else -> {
                val adapter = target as SnoozeOptionsAdapter
                adapter.selectedOption?.isSelected = false
                adapter.selectedOption = null
                adapter.notifyDataSetChanged()
                adapter.onOptionSelected(adapter.selectedOption)
            }
        }
    }
}
