package get.dukan.store.app.presentation.view.products.snooze

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.dallevik.core.util.DialogBuilder
import get.dukan.store.app.databinding.FragmentProductSnoozeOptionsBinding
import get.dukan.store.app.databinding.ItemInputFieldBinding

/*
 * The names the snooze handlers use for the dialog's views: the custom duration input
 * (customSnoozed / customDurationInput, its field and its layout), the option list that the input
 * replaces, and the confirm button.
 */

val FragmentProductSnoozeOptionsBinding.customSnoozed: ItemInputFieldBinding get() = customInputLayout
val FragmentProductSnoozeOptionsBinding.customDurationInput: ItemInputFieldBinding get() = customInputLayout
val ItemInputFieldBinding.customSnoozedEditText: EditText get() = editText
val ItemInputFieldBinding.customTimeDurationEditText: EditText get() = editText
val ItemInputFieldBinding.customSnoozedLayout: View get() = root
val ItemInputFieldBinding.customDurationLayout: View get() = root
val FragmentProductSnoozeOptionsBinding.customSnoozedActionLayout: View get() = recyclerView
val FragmentProductSnoozeOptionsBinding.snoozeListRecyclerView: View get() = recyclerView
val FragmentProductSnoozeOptionsBinding.snoozeOptionsSnoozeButton: Button get() = confirmButton
val FragmentProductSnoozeOptionsBinding.customTimeSubmitButton: Button get() = confirmButton

/** The error dialog; its OK runs [negativeButtonAction]. */
fun DialogBuilder.showDialog(
    context: Context,
    cancelable: Boolean,
    message: String?,
    negativeButtonAction: () -> Unit,
): Dialog = showDialog(context, cancelable, message = message, onOkClick = negativeButtonAction)!!
