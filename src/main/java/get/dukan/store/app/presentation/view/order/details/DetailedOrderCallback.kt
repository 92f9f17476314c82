/*
 * Acts as a function object that the order details fragment can pass wherever a (Any?) -> Unit is
 * expected. The constructor's type fixes how every later value is cast and handled, so a value of
 * the wrong kind for that type fails its cast. For a loaded order, it rebuilds the list adapter
 * and wires three action buttons to click listeners numbered 1 to 3. It then sets bottom-bar
 * visibility from the order status held in the view model.
 */
package get.dukan.store.app.presentation.view.order.details

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.dallevik.core.util.DialogBuilder
import com.dallevik.core.util.ErrorBehaviorHelper
import com.dallevik.core.util.order.OrderStatus
import get.dukan.store.app.domain.model.order.DetailedOrder
import get.dukan.store.app.presentation.view.order.details.adapter.DetailedOrderAdapter
import timber.log.Timber
import get.dukan.store.app.presentation.view.new_order.isScheduled

internal class DetailedOrderCallback(
    private val fragment: DetailedOrderFragment,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // 0: navigation, 1: error dialog, otherwise: the loaded order
        when (type) {
            0 -> {
                val directions = value as NavDirections
                // Exceptions from navigate are only logged, so a failed navigation leaves the
                // current screen in place instead of crashing.
                try {
                    fragment.findNavController().navigate(directions)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            1 -> {
                val error = value as Throwable
                DialogBuilder.showDialog(
                    fragment.requireContext(),
                    cancelable = !ErrorBehaviorHelper.isConnectivityError(error),
                    message = error.message,
                    onOkClick = { DetailedOrderStatusAction(error, fragment).invoke() }
                ).show()
            }

            else -> {
                fragment.adapter = DetailedOrderAdapter(value as DetailedOrder)
                fragment.binding.recyclerView.adapter = fragment.adapter
                fragment.binding.primaryAction.setOnClickListener(DetailedOrderClickListener(fragment, 1))
                fragment.binding.secondaryAction.setOnClickListener(DetailedOrderClickListener(fragment, 2))
                fragment.binding.footer.footerAction.setOnClickListener(DetailedOrderClickListener(fragment, 3))
                // Visibility is decided from the order currently held in orderEvent rather than
                // the value cast above; if orderEvent holds null, no visibility is changed.
                val order = fragment.viewModel.orderEvent.value

                if (order != null) when (order.info?.statusId) {
                    OrderStatus.NEW.code, OrderStatus.SCHEDULED.code -> {
                        fragment.binding.bottomBar.isVisible = true
                        fragment.binding.secondaryAction.isVisible = true
                        fragment.binding.primaryAction.isGone = true

                        // For a scheduled order, the label is shown and the bottom bar that was
                        // just made visible is hidden again, so no actions are offered.
                        if (order.isScheduled) {
                            fragment.binding.scheduledLabel.isVisible = true
                            fragment.binding.bottomBar.isGone = true
                        }
                    }

                    // A preparing order shows only the primary action, the reverse of the new and
                    // scheduled case.
                    OrderStatus.PREPARING.code -> {
                        fragment.binding.bottomBar.isVisible = true
                        fragment.binding.secondaryAction.isGone = true
                        fragment.binding.primaryAction.isVisible = true
                    }

                    else -> fragment.binding.bottomBar.isGone = true
                }
            }
        }
    }
}
