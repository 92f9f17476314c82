package get.dukan.store.app.presentation.view.help_support

import android.app.Dialog
import android.content.Context
import com.dallevik.core.util.DialogBuilder

/** The error dialog under the name the help screen uses; OK runs [onPositiveClick]. */
fun DialogBuilder.createErrorDialog(
    context: Context,
    cancelable: Boolean,
    message: String?,
    onPositiveClick: () -> Unit,
): Dialog = showDialog(context, cancelable, message = message, onOkClick = onPositiveClick)!!
