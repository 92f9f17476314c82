/*
 * Shows a dialog listing preset snooze durations, a custom-duration entry and, for a product
 * already snoozed, an un-snooze entry, then passes the chosen product and category to
 * ProductsSnoozeOptionsViewModel. List clicks, view-model events and the confirm and cancel
 * buttons are all forwarded to SnoozeOptionsHandler or SnoozeOptionsClickListener, each built with
 * this dialog and a distinct integer. A hidden custom input takes a time typed as "HH:MM" and
 * formats it as it is typed. The confirm button starts disabled and is enabled only while the
 * typed text is a valid non-zero time.
 */
package get.dukan.store.app.presentation.view.products.snooze

import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.doAfterTextChanged
import androidx.core.widget.doBeforeTextChanged
import androidx.navigation.fragment.navArgs
import com.dallevik.core.util.hide
import get.cari.store.app.R
import get.dukan.store.app.databinding.FragmentProductSnoozeOptionsBinding
import get.dukan.store.app.domain.model.products.SnoozeOptions
import get.dukan.store.app.domain.model.products.TypeSnoozeOptions
import get.dukan.store.app.presentation.view.base.BaseDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductSnoozeOptionsDialog : BaseDialogFragment(R.layout.fragment_product_snooze_options) {

    lateinit var binding: FragmentProductSnoozeOptionsBinding
    /**
     * Filled in onViewCreated and handed to the adapter, so the list order is the display order.
     */
    val snoozeOptions = ArrayList<SnoozeOptions>()
    val viewModel: ProductsSnoozeOptionsViewModel by viewModel()
    private val args: ProductSnoozeOptionsDialogArgs by navArgs()
    lateinit var adapter: SnoozeOptionsAdapter
    var customDurationSelected = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentProductSnoozeOptionsBinding.bind(view)
        val hour_1 = getString(R.string.available_in_x_hour, 1)
        val hour_2 = getString(R.string.available_in_x_hours, 2)
        val hour_3 = getString(R.string.available_in_x_hours, 3)
        val hour_6 = getString(R.string.available_in_x_hours, 6)
        val hour_12 = getString(R.string.available_in_x_hours, 12)

        // The third argument matches the label in minutes, e.g. 60 for one hour and 720 for twelve
        // hours; ids run 0 to 4 in list order.
        val option1 = SnoozeOptions(0, hour_1, 60, TypeSnoozeOptions.SPECIFIC_TIME)
        val option2 = SnoozeOptions(1, hour_2, 120, TypeSnoozeOptions.SPECIFIC_TIME)
        val option3 = SnoozeOptions(2, hour_3, 180, TypeSnoozeOptions.SPECIFIC_TIME)
        val option4 = SnoozeOptions(3, hour_6, 360, TypeSnoozeOptions.SPECIFIC_TIME)
        val option5 = SnoozeOptions(4, hour_12, 720, TypeSnoozeOptions.SPECIFIC_TIME)
        snoozeOptions.add(option1)
        snoozeOptions.add(option2)
        snoozeOptions.add(option3)
        snoozeOptions.add(option4)
        snoozeOptions.add(option5)

        // A snoozed product gets a differently worded custom entry plus an ONLINE entry labelled
        // un-snooze.
        if(args.isSnoozed) {
            val option6 = SnoozeOptions(5, getString(R.string.product_snooze_option_enter_custom_duration), 0, TypeSnoozeOptions.CUSTOM)
            snoozeOptions.add(option6)
            val option7 = SnoozeOptions(6, getString(R.string.un_snooze), 0, TypeSnoozeOptions.ONLINE)
            // At this point the list holds six items, so index 6 appends the un-snooze entry last,
            // with id 6.
            snoozeOptions.add(6,option7)
        } else {
            val option6 = SnoozeOptions(5, getString(R.string.product_snooze_option_custom_duration), 0, TypeSnoozeOptions.CUSTOM)
            snoozeOptions.add(option6)
        }

        viewModel.categoryId = args.selectedCategoryId
        args.selectedSubCategoryId?.let {
            // A subcategory id that is not numeric becomes null in the view model.
            viewModel.subCategoryId = it.toIntOrNull()
        }
        viewModel.productId = args.selectedProductId
        binding.customInputLayout.root.visibility = View.GONE
        if(args.isSnoozed) {
            binding.titleTextView.text = getString(R.string.product_snooze_options_dialog_custom_set_to)
        }
        binding.productNameTextView.text = " \"${args.selectedProductName}\""
        binding.confirmButton.isEnabled = false


        // Each item click is forwarded to SnoozeOptionsHandler with integer 0; the three observers
        // below use 1, 2 and 3.
        adapter = SnoozeOptionsAdapter(snoozeOptions, requireContext()) { SnoozeOptionsHandler(this, 0)(it) }
        binding.recyclerView.adapter = adapter
        binding.customInputLayout.errorTextView.visibility = View.GONE
        binding.customInputLayout.nameTextView.text = getString(R.string.product_snooze_options_dialog_custom_input_title)
        binding.customInputLayout.editText.inputType = InputType.TYPE_CLASS_DATETIME
        binding.customInputLayout.editText.hint = "HH:MM"
        // Existing filters are kept and a five-character cap is added, the length of "HH:MM".
        binding.customInputLayout.editText.filters = binding.customInputLayout.editText.filters + android.text.InputFilter.LengthFilter(5)
        // Runs only above Android Q; the custom input's bottom is constrained to the cancel
        // button's top.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // Anchors the custom input above the cancel button
            val constraintLayout = binding.constraintLayout
            val set = ConstraintSet()
            set.clone(constraintLayout)
            set.connect(
                R.id.custom_input_layout,
                ConstraintSet.BOTTOM,
                R.id.cancel_button,
                ConstraintSet.TOP
            )
            set.applyTo(constraintLayout)
            constraintLayout.setConstraintSet(null)
            constraintLayout.requestLayout()
        }

        viewModel.selectedOption.observe(viewLifecycleOwner) { SnoozeOptionsHandler(this, 1)(it) }

        viewModel.snoozeCompleted.observe(viewLifecycleOwner) { SnoozeOptionsHandler(this, 2)(it) }

        viewModel.errorEvent.observe(viewLifecycleOwner) { SnoozeOptionsHandler(this, 3)(it) }

        binding.confirmButton.setOnClickListener(SnoozeOptionsClickListener(this, 0))

        binding.customInputLayout.editText.setOnEditorActionListener(EditorActionListener(this))

        binding.cancelButton.setOnClickListener(SnoozeOptionsClickListener(this, 1))

        // Set when text is removed anywhere but at the end; the input is then cleared
        var shouldClear = false
        // Worked trace: typing 1, 4, 3 gives "143"; length 3 without a colon inserts one, giving
        // "14:3", and one more digit gives "14:30". A colon typed by hand as the third character
        // is removed again. Deleting from "14:3" leaves "14:", whose trailing colon is also
        // removed, leaving "14".
        binding.customInputLayout.editText.doAfterTextChanged { s ->
            if (s != null) {
                if (shouldClear) {
                    s.clear()
                    // Clearing leaves the text empty, so the checks below are skipped and confirm
                    // stays disabled.
                    binding.confirmButton.isEnabled = false
                }
                if (s.isNotEmpty()) {
                    if (s.length == 3 && s[2] != ':') {
                        s.insert(2, ":")
                    } else if (s.length == 3 && s[2] == ':') {
                        s.delete(2, 3)
                    }

                    // Checks if the input is a valid "HH:MM" time

                    val pattern = Regex("""^([01]\d|2[0-3]):([0-5]\d)$""")
                    // Hours 00 to 23 and minutes 00 to 59 are accepted, so "23:59" passes while
                    // "24:00" and "00:00" show the error.
                    if (pattern.matches(s.toString()) && s.toString() != "00:00")
                    {
                        binding.customInputLayout.errorTextView.hide()
                        binding.confirmButton.isEnabled = true
                    } else {
                        binding.customInputLayout.errorTextView.visibility = View.VISIBLE
                        binding.customInputLayout.errorTextView.text = getString(R.string.product_snooze_options_dialog_custom_error)
                        binding.confirmButton.isEnabled = false

                    }
                }
            }
        }
        // count is the number of characters about to be replaced, so this is true for any deletion
        // or replacement that does not start at the last character.
        binding.customInputLayout.editText.doBeforeTextChanged { text, start, count, after ->
            shouldClear = count > 0 && text != null && text.isNotEmpty() && start != text.length - 1
        }
    }
}
