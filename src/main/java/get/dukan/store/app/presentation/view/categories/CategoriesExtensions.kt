package get.dukan.store.app.presentation.view.categories

import android.app.Dialog
import android.content.Context
import com.dallevik.core.util.DialogBuilder

/** The error dialog under the parameter names the categories screen uses; OK runs [callback]. */
fun DialogBuilder.showDialog(
    context: Context,
    isCancelable: Boolean,
    message: String?,
    callback: () -> Unit,
): Dialog = showDialog(context, cancelable = isCancelable, message = message, onOkClick = callback)!!
