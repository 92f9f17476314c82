/*
 * Shows the paged list of orders in preparing status and keeps it in step with the shared view
 * model and the event bus. setupUI builds the adapter, then either requests the first page or
 * refills the list from orders the view model already holds. The list's load-more callback asks
 * for later pages through loadPage. New pages arrive through the latestInProgressOrders observer,
 * and a bus refresh sets refreshRequested so the next result starts from a cleared adapter. Moving
 * an order to ready removes it here, then posts to the ready channel so that page reloads.
 */
package get.dukan.store.app.presentation.view.main.pager.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dallevik.core.util.order.OrderStatus
import com.mindorks.nybus.NYBus
import com.mindorks.nybus.annotation.Subscribe
import get.dukan.store.app.databinding.FragmentPreparingOrdersBinding
import get.dukan.store.app.presentation.view.main.adapter.ActiveOrdersAdapter
import get.dukan.store.app.presentation.view.main.pager.OrderListPageBaseFragment

class PreparingOrdersFragment : OrderListPageBaseFragment() {

    /**
     * Assigned in onCreateView, so any method that touches it must run only after the view has
     * been created.
     */
    lateinit var binding: FragmentPreparingOrdersBinding

    var adapter: ActiveOrdersAdapter? = null

    companion object {
        private const val PREPARING_ACTIVE_ORDER_CHANNEL = "PREPARING_ACTIVE_ORDER_CHANNEL"
        private const val MOVE_ORDER_FROM_PREPARING_TO_READY = "MOVE_ORDER_FROM_PREPARING_TO_READY"
        private const val READY_ACTIVE_ORDER_CHANNEL = "READY_ACTIVE_ORDER_CHANNEL"
    }

    /**
     * Raised by onRefresh and lowered by the observer on the next result, which clears the adapter
     * once before handing that result on.
     */
    var refreshRequested = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = FragmentPreparingOrdersBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun setupUI() {
        adapter = ActiveOrdersAdapter(
            { order -> openOrderDetails(order) },
            OrderActionHandler(this)
        )
        binding.ordersRecyclerView.apply {
            adapter = this@PreparingOrdersFragment.adapter
            setOnLoadMoreListener { loadPage(++viewModel.inProgressOrdersPageNumber) }
        }
        // A non-null latest page means this status was loaded before, so the view model's
        // accumulated inProgressOrders are shown instead of making a new request; an empty cached
        // list shows the empty state.
        if (viewModel.latestInProgressOrders.value == null)
            loadPage(viewModel.inProgressOrdersPageNumber)
        else viewModel.inProgressOrders.value?.let {
            if (it.isNotEmpty()) {
                adapter?.apply {
                    clearOrders()
                    addOrders(it)
                }
            } else showEmptyState()
        }
    }

    private fun loadPage(pageNumber: Int) {
        // Only request the next page when the last one came back full
        viewModel.latestInProgressOrders.value?.let {
            // With no latest page yet, the request always goes out; with one, only a page of
            // exactly 20 triggers it. For example, a latest page of 20 asks for pageNumber, while
            // a latest page of 7 asks for nothing.
            if (it.size == 20)
                viewModel.getActiveOrders(OrderStatus.PREPARING.code, pageNumber)
        } ?: viewModel.getActiveOrders(OrderStatus.PREPARING.code, pageNumber)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so the subscription covers the fragment's whole
        // lifetime, not just its view.
        NYBus.get().register(
            this,
            PREPARING_ACTIVE_ORDER_CHANNEL,
            MOVE_ORDER_FROM_PREPARING_TO_READY
        )
    }

    @Subscribe(channelId = PREPARING_ACTIVE_ORDER_CHANNEL)
    fun onRefresh(status: OrderStatus) {
        refreshRequested = true
        viewModel.apply {
            // Paging restarts at 1 and the cached list is emptied before the request, so the held
            // orders are rebuilt from the first page.
            inProgressOrdersPageNumber = 1
            inProgressOrders.value = emptyList()
            getActiveOrdersBadges()
            getActiveOrders(OrderStatus.PREPARING.code, inProgressOrdersPageNumber)
        }
    }

    @Subscribe(channelId = MOVE_ORDER_FROM_PREPARING_TO_READY)
    fun moveOrderToReadyScreen(orderId: String) {
        adapter?.apply {
            // indexOfFirst gives -1 when no row matches; removeAt(-1) then throws into the catch,
            // which leaves the adapter untouched.
            val index = orders.indexOfFirst { it.id == orderId.toInt() }
            try {
                orders.removeAt(index)
                notifyItemRemoved(index)
                if (orders.isEmpty()) showEmptyState()
            } catch (e: Exception) {
                // The order is not shown in this list
            }
        }
        // The cached list is edited on a mutable copy and reassigned so observers of
        // inProgressOrders see the change; an unknown id still reassigns the unchanged list.
        viewModel.inProgressOrders.value?.toMutableList()?.also {
            val index = it.indexOfFirst { order -> order.id == orderId.toInt() }
            if (index >= 0) it.removeAt(index)
            viewModel.inProgressOrders.value = it
        }
        // The ready page subscribes to this channel and reloads its first page when the event
        // arrives.
        NYBus.get().post(OrderStatus.READY, READY_ACTIVE_ORDER_CHANNEL)
    }

    fun showEmptyState() {
        binding.apply {
            ordersRecyclerView.visibility = View.GONE
            emptyStoresLayout.root.visibility = View.VISIBLE
            emptyStoresLayout.imageView.setImageResource(
                getEmptyImageRes(OrderStatus.PREPARING)
            )
            emptyStoresLayout.titleTextView.text = context?.getString(
                getEmptyTitleRes(OrderStatus.PREPARING)
            )
            emptyStoresLayout.subtitleTextView.text = context?.getString(
                getEmptyMessageRes(OrderStatus.PREPARING)
            )
        }
    }

    override fun setupListeners() {
        super.setupListeners()
        // Observing with viewLifecycleOwner delivers results only while the view exists, so the
        // binding and adapter are in place when they are used.
        viewModel.latestInProgressOrders.observe(viewLifecycleOwner) { orders ->
            if (refreshRequested) {
                refreshRequested = false
                adapter?.clearOrders()
            }
            PreparingOrdersCallback(this, 1)(orders)
        }
    }

    override fun onDestroy() {
        // The channel list must match the one registered in onCreate.
        NYBus.get().unregister(
            this,
            PREPARING_ACTIVE_ORDER_CHANNEL,
            MOVE_ORDER_FROM_PREPARING_TO_READY
        )
        super.onDestroy()
    }
}
