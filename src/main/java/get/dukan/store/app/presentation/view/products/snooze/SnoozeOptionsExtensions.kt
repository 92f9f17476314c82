package get.dukan.store.app.presentation.view.products.snooze

import android.app.Dialog
import android.content.Context
import com.dallevik.core.util.DialogBuilder

/** The error dialog; its OK runs [negativeButtonAction]. */
fun DialogBuilder.showDialog(
    context: Context,
    cancelable: Boolean,
    message: String?,
    negativeButtonAction: () -> Unit,
): Dialog = showDialog(context, cancelable, message = message, onOkClick = negativeButtonAction)!!
