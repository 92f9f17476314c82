/*
 * Turns one callback into one of four behaviours picked by mode, all acting on the same snooze
 * dialog. Mode 0 stores the chosen option in the dialog's view model. Mode 1 updates the dialog's
 * controls for a chosen or cleared option. Mode 2 reacts to a snooze result by posting product
 * status events and closing the dialog. Any other mode shows an error dialog. The argument is cast
 * to the type each mode expects, so pairing a mode with the wrong argument type throws a
 * ClassCastException.
 */
package get.dukan.store.app.presentation.view.products.snooze

import android.os.Build
import android.view.View

import com.dallevik.core.util.DialogBuilder
import com.dallevik.core.util.ErrorBehaviorHelper
import com.dallevik.core.util.hide
import com.mindorks.nybus.NYBus

import get.dukan.store.app.domain.model.products.SnoozeOptions
import get.dukan.store.app.domain.model.products.TypeSnoozeOptions
import get.dukan.store.app.presentation.util.connectivity.ConnectivityCallbackRunner
import get.dukan.store.app.presentation.view.products.ProductStatus

class SnoozeOptionsHandler(val dialog: ProductSnoozeOptionsDialog, val mode: Int) :
    Function1<Any?, Unit> {
    override fun invoke(param: Any?) {
        when (mode) {
            0 -> dialog.viewModel.selectedOption.value = param as SnoozeOptions?
            1 -> with(dialog) {
                with(param as SnoozeOptions?) {
                    this?.let {
                        // A custom option swaps the option list for the duration input and empties
                        // any earlier text. It also sets the custom flag and keeps confirm
                        // disabled. Preset options enable confirm at once.
                        if (it.type == TypeSnoozeOptions.CUSTOM) {
                            binding.customInputLayout.editText.text.clear()
                            // On SDK Q and below the option list is set INVISIBLE; on newer
                            // versions hide() is used instead.
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q)
                                binding.recyclerView.visibility = View.INVISIBLE else binding.recyclerView.hide()
                            binding.customInputLayout.root.visibility = View.VISIBLE
                            customDurationSelected = true
                            binding.confirmButton.isEnabled = false
                        } else {
                            binding.confirmButton.isEnabled = true
                        }
                    } ?: let {
                        // A null option means nothing is selected, so the custom flag is reset and
                        // confirm is disabled.
                        customDurationSelected = false
                        binding.confirmButton.isEnabled = false
                    }
                }
            }

            2 -> {
                // A false result does nothing, and the dialog stays open.
                if (param as Boolean) {
                    // Three events go out: SNOOZED on the snooze channel, and ACTIVE on both the
                    // active and search channels. This lets each product list react to the change.
                    with(NYBus.get()) {
                        post(
                            ProductStatus.SNOOZED,
                            "SNOOZE_PRODUCTS_CHANNEL"
                        )
                        post(
                            ProductStatus.ACTIVE,
                            "ACTIVE_PRODUCTS_CHANNEL"
                        )
                        post(
                            ProductStatus.ACTIVE,
                            "SEARCH_PRODUCTS_CHANNEL"
                        )
                    }
                    // The dialog is dismissed only after all three posts have been made.
                    dialog.dismiss()
                }
            }

            else -> {
                (param as Throwable).let {
                    // The second argument is true only when the error is not a connectivity error.
                    // OK hands the throwable and the dialog to a ConnectivityCallbackRunner.
                    DialogBuilder.showDialog(
                        dialog.requireContext(),
                        !ErrorBehaviorHelper.isConnectivityError(it),
                        message = it.message,
                        onOkClick = ConnectivityCallbackRunner(
                            11,
                            it,
                            dialog
                        ),
                    ).show()
                }
            }
        }
    }

}
