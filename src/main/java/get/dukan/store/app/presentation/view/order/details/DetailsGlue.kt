/*
 * Lets the order details code call members whose declared parameter shapes differ from the ones it
 * uses; each wrapper converts its arguments and forwards. observe wraps an untyped callback in a
 * typed Observer, showYesNoDialog turns the DetailedOrderDialogAction into the Dialog lambda the
 * builder takes, and isPaidInCash exposes the declared function as a property.
 */
package get.dukan.store.app.presentation.view.order.details

import android.app.Dialog
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.dallevik.core.util.DialogBuilder
import get.dukan.store.app.domain.model.order.DetailedOrder

// The order details files call these under forms their declarations don't take; each one here
// forwards to the declared member.

/** Observes with one of the screen's callbacks, which take the value as Any?. */
fun <T> LiveData<T>.observe(owner: LifecycleOwner, callback: (Any?) -> Unit) =
    observe(owner, Observer<T> { callback(it) })

/** The yes/no dialog whose yes runs a DetailedOrderDialogAction with the dialog. */
fun DialogBuilder.showYesNoDialog(
    context: Context,
    title: String?,
    message: String?,
    onYes: DetailedOrderDialogAction
): Dialog = showYesNoDialog(context, title, message) { dialog: Dialog -> onYes.invoke(dialog) }

val DetailedOrder.isPaidInCash: Boolean get() = isPaidInCash()
