/*
 * Shows one order's details and loads it by the orderId navigation argument both on setup and on
 * pull-to-refresh. Observers and the back button are wired to kind-numbered DetailedOrderCallback
 * and DetailedOrderClickListener instances. Changing status reads the loaded order from
 * orderEvent, checks whether it allows the change, and asks for confirmation in a yes/no dialog
 * titled with the next status. On stop, pendingMove and currentStatus decide which move event, if
 * any, is posted on NYBus with the order id as text.
 */
package get.dukan.store.app.presentation.view.order.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.dallevik.core.util.DialogBuilder
import com.dallevik.core.util.order.OrderStatus
import com.dallevik.core.util.order.OrderStatusHelper
import com.mindorks.nybus.NYBus
import get.cari.store.app.R
import get.dukan.store.app.databinding.FragmentDetailedOrderBinding
import get.dukan.store.app.presentation.view.base.BaseFragment
import get.dukan.store.app.presentation.view.main.OnPullToRefreshListener
import get.dukan.store.app.presentation.view.order.details.adapter.DetailedOrderAdapter
import org.koin.android.ext.android.inject

class DetailedOrderFragment : BaseFragment(), OnPullToRefreshListener {

    val viewModel by inject<DetailedOrderViewModel>()
    var adapter: DetailedOrderAdapter? = null
    private val navArgs by navArgs<DetailedOrderFragmentArgs>()
    lateinit var binding: FragmentDetailedOrderBinding
    /**
     * 0 posts nothing in onStop, 1 posts a one-step move chosen by currentStatus, and 2 posts the
     * move from NEW to READY.
     */
    @JvmField var pendingMove = 0
    @JvmField var currentStatus: OrderStatus? = null

    override fun refresh() {
        viewModel.getDetailedOrder(navArgs.orderId)
    }

    override fun setupObservers() {
        viewModel.apply {

            navigationEvent.observe(viewLifecycleOwner, DetailedOrderCallback(this@DetailedOrderFragment, 0))
            errorEvent.observe(viewLifecycleOwner, DetailedOrderCallback(this@DetailedOrderFragment, 1))
            orderEvent.observe(viewLifecycleOwner, DetailedOrderCallback(this@DetailedOrderFragment, 2))
        }
    }

    override fun setupListeners() {

        binding.apply {
            toolbar.apply {
                backImageView
                    .setOnClickListener(DetailedOrderClickListener(this@DetailedOrderFragment, 0))
            }
        }
    }

    override fun setupViews() {

        showProgress(viewModel)
        viewModel.getDetailedOrder(navArgs.orderId)

        binding.toolbar.titleTextView.text = getString(R.string.order_details)
        binding.actionContainerLayout.isVisible = false
    }

    fun onChangeStatusClicked() {

        val order = viewModel.orderEvent.value
        // A missing order or missing actions counts as allowed. With no order loaded, the statusId
        // let below then does nothing, so the tap has no effect.
        val canChangeStatus = order?.actions
            ?.canChangeStatus ?: true
        if (!canChangeStatus) {
            Toast.makeText(
                requireContext(),
                getString(R.string.action_is_not_supported),
                Toast.LENGTH_SHORT
            ).show()
        } else {

            order?.info?.statusId?.let { currentStatusId ->
                val newStatus = OrderStatusHelper.getStatusText(
                    requireContext(),
                    OrderStatusHelper.nextStatusCode(currentStatusId)
                )
                val desc = requireContext().run {
                    // The description follows the next status code: preparing and ready have their
                    // own text, and any other code shows the failed message.
                    when (OrderStatusHelper.nextStatusCode(currentStatusId)) {
                        OrderStatus.PREPARING.code -> getString(R.string.order_status_preparing_dialog_description)
                        OrderStatus.READY.code -> getString(R.string.order_status_ready_dialog_description)
                        else -> getString(R.string.order_failed)
                    }
                }
                // This is the current status, not the next one; a code matching no OrderStatus
                // falls back to FAILED before it goes to the dialog action.
                val status = OrderStatus
                    .values()
                    .firstOrNull { it.code == currentStatusId }
                    ?: OrderStatus.FAILED
                DialogBuilder.showYesNoDialog(
                    requireContext(),
                    newStatus,
                    desc,
                    DetailedOrderDialogAction(this, status, 0)
                ).show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_detailed_order, container, false)

        // binding is lateinit, so reading it before this assignment throws
        // UninitializedPropertyAccessException.
        binding = FragmentDetailedOrderBinding.bind(view)
        return view
    }

    override fun onStop() {
        // Events are posted only when an order has been loaded.
        viewModel.orderEvent
            .value
            ?.let { order ->
                when (pendingMove) {
                    // With pendingMove 1, a NEW order posts the move to PREPARING and a PREPARING
                    // order posts the move to READY; any other status posts nothing.
                    1 -> if (currentStatus == OrderStatus.NEW)
                        NYBus.get().post(order.id.toString(), "MOVE_ORDER_FROM_NEW_TO_PREPARING")
                    else if (currentStatus == OrderStatus.PREPARING)
                        NYBus.get().post(order.id.toString(), "MOVE_ORDER_FROM_PREPARING_TO_READY")
                    2 -> NYBus.get().post(order.id.toString(), "MOVE_ORDER_FROM_NEW_TO_READY")
                }
            }
        super.onStop()
    }
}
