/*
 * Handles the new-order screen's buttons, with actionType choosing what a click does: 0 opens the
 * details of the first cached order, 1 starts preparing it, and any other value closes the screen.
 * Both order actions read only the head of the repository's cache.
 */
package get.dukan.store.app.presentation.view.new_order

import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import get.cari.store.app.R
import kotlinx.coroutines.launch

class NewOrderActionListener(
    private val fragment: NewOrderFragment,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionType) {
            // view
            0 -> {
                // The order leaves the cache before navigation. Details open unless
                // canShowOrderDetails is explicitly false, so a null actions object still
                // navigates.
                fragment.viewModel.orderRepository.getCachedOrders().firstOrNull()?.let {
                    fragment.viewModel.removeOrder(it.id)
                    if (it.actions?.canShowOrderDetails != false) fragment.viewModel.navigationEvent.value =
                        NewOrderFragmentDirections.actionNewOrderFragment2ToOrderDetailsFragment(
                            it.id
                        )
                }
            }
            // confirm
            1 -> {
                fragment.viewModel.orderRepository.getCachedOrders().firstOrNull()?.let {
                    // Because let is inline, this return exits onClick itself. A scheduled order
                    // only swaps in the scheduled view and is never started.
                    if (it.isScheduled) {
                        fragment.binding.confirmView.visibility = View.INVISIBLE
                        fragment.binding.scheduledView.visibility = View.VISIBLE
                        return
                    } else {
                        fragment.binding.confirmView.visibility = View.VISIBLE
                        fragment.binding.scheduledView.visibility = View.INVISIBLE
                        fragment.viewModel.run {
                            // Only an explicit false blocks the change. startPreparingOrder is
                            // suspend, so it runs in the view model's scope with its exception
                            // handler.
                            if (it.actions?.canChangeStatus == false) Toast.makeText(
                                fragment.requireContext(),
                                fragment.getString(R.string.action_is_not_supported),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            else viewModelScope.launch(contextProvider.getMainDispatcher() + exceptionHandler) {
                                startPreparingOrder(it)
                            }
                        }
                    }
                }
            }
            // dismiss
            else -> {
                fragment.dismiss()
                fragment.mediaPlayer?.let {
                    it.pause()
                    fragment.mediaPlayer?.release()
                    fragment.mediaPlayer = null
                }
                // Saving an empty list drops every queued new order, not only the first.
                fragment.viewModel.orderRepository.saveOrders(ArrayList())
            }
        }
    }
}
