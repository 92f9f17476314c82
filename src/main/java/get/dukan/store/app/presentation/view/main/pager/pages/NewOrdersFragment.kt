/*
 * Shows the NEW-status page of active orders, pages them in from HomeViewModel and keeps its
 * adapter in step with the view model's cached pendingOrders. getActiveOrders results arrive in
 * latestPendingOrders, whose observer clears the adapter on page 1 and hands each batch to
 * NewOrdersCallback. NYBus channels drive the other changes: a refresh resets paging to page 1,
 * and each move channel drops an order from both the adapter and pendingOrders, then posts the new
 * status on the Preparing or Ready channel. Registration in onCreate is paired with unregistration
 * of the same channels in onDestroy.
 */
package get.dukan.store.app.presentation.view.main.pager.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dallevik.core.component.InfiniteScrollingRecyclerView
import com.dallevik.core.util.order.OrderStatus
import com.mindorks.nybus.NYBus
import com.mindorks.nybus.annotation.Subscribe
import get.dukan.store.app.databinding.FragmentNewOrdersBinding
import get.dukan.store.app.presentation.view.main.adapter.ActiveOrdersAdapter
import get.dukan.store.app.presentation.view.main.pager.OrderListPageBaseFragment

class NewOrdersFragment : OrderListPageBaseFragment() {

    lateinit var binding: FragmentNewOrdersBinding

    /**
     * Null until setupViews runs, so bus events that arrive earlier skip the adapter work through
     * ?.run.
     */
    var adapter: ActiveOrdersAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers on the three channels the @Subscribe methods below name, for the fragment's
        // whole life rather than its view's.
        NYBus.get().apply {
            register(
                this@NewOrdersFragment,
                "NEW_ACTIVE_ORDER_CHANNEL",
                "MOVE_ORDER_FROM_NEW_TO_PREPARING",
                "MOVE_ORDER_FROM_NEW_TO_READY"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewOrdersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {
        adapter = ActiveOrdersAdapter({ openOrderDetails(it) }, OrderActionHandler(this))

        binding.ordersRecyclerView.adapter = adapter

        binding.ordersRecyclerView.setOnLoadMoreListener(object :
            InfiniteScrollingRecyclerView.OnLoadMoreListener {
            override fun onLoadMore() {
                // The pre-increment stores the next page number in the view model before
                // requesting it, e.g. after page 1 it asks for page 2.
                loadPage(++getViewModel().pendingOrdersPageNumber)
            }

        })

        // A null latestPendingOrders means nothing has been fetched yet, so the current page is
        // loaded; otherwise the list is rebuilt from the cached pendingOrders, e.g. when the view
        // is recreated.
        if (getViewModel().latestPendingOrders.value == null) {
            loadPage(getViewModel().pendingOrdersPageNumber)
        } else {
            getViewModel().pendingOrders.value?.run {
                if (isNotEmpty()) {
                    adapter?.clearOrders()
                    adapter?.addOrders(this)
                } else {
                    showEmptyState()
                }
            }
        }
    }

    override fun setupListeners() {
        super.setupListeners()
        getViewModel().latestPendingOrders.observe(viewLifecycleOwner,
            androidx.lifecycle.Observer {
                it?.also {
                    // Only a page-1 result clears the adapter first; for later pages the rows
                    // already shown stay.
                    if (getViewModel().pendingOrdersPageNumber == 1) {
                        adapter?.clearOrders()
                    }

                    NewOrdersCallback(this@NewOrdersFragment, 0)(it)
                }
            })
    }

    @Subscribe(channelId = "NEW_ACTIVE_ORDER_CHANNEL")
    fun onRefresh(orderStatus: OrderStatus) {
        getViewModel().apply {
            // Resets paging and empties the cache before refetching the badges and page 1 of NEW
            // orders; the orderStatus argument is not read.
            pendingOrdersPageNumber = 1
            pendingOrders.value = emptyList()
            getActiveOrdersBadges()
            getActiveOrders(newOrderStatusCodes.first(), pendingOrdersPageNumber)
            adapter?.clearOrders()
        }
    }

    fun loadPage(page: Int) {
        val orders = getViewModel().latestPendingOrders.value
        // A fetch happens when nothing has arrived yet or the last batch held exactly 20 orders,
        // e.g. a batch of 20 fetches the page while a batch of 13 does not.
        if (orders != null && orders.size == 20 || orders == null) {
            getViewModel().getActiveOrders(newOrderStatusCodes.first(), page)
        }
    }

    @Subscribe(channelId = "MOVE_ORDER_FROM_NEW_TO_PREPARING")
    fun moveOrderToPreparingScreen(activeOrderId: String) {

        adapter?.run {
            // activeOrderId must be a decimal integer string, since toInt throws
            // NumberFormatException otherwise.
            val orderId = activeOrderId.toInt()
            val index = orders.indexOfFirst { it.id == orderId }
            // If the id is absent, indexOfFirst gives -1, removeAt throws and the catch leaves the
            // adapter untouched.
            try {
                orders.removeAt(index)
                notifyItemRemoved(index)
                if (orders.size == 0) {
                    showEmptyState()
                }
            } catch (e: Exception) {
            }
        }

        // The cached list is copied, edited and reassigned so observers of pendingOrders see a new
        // value; a missing id still reassigns an unchanged copy.
        getViewModel().pendingOrders.value?.toMutableList()?.run {
            val index = indexOfFirst { it.id == activeOrderId.toInt() }
            if (index != -1) {
                removeAt(index)
            }
            getViewModel().pendingOrders.value = this@run
        }

        // Posts PREPARING on the Preparing page's channel after the order has left this page.
        NYBus.get().post(OrderStatus.PREPARING, "PREPARING_ACTIVE_ORDER_CHANNEL")
    }

    /**
     * Same steps as moveOrderToPreparingScreen, ending with READY posted on the Ready channel.
     */
    @Subscribe(channelId = "MOVE_ORDER_FROM_NEW_TO_READY")
    fun moveOrderToReadyScreen(activeOrderId: String) {
        adapter?.run {
            val orderId = activeOrderId.toInt()
            val index = orders.indexOfFirst { it.id == orderId }
            try {
                orders.removeAt(index)
                notifyItemRemoved(index)
                if (orders.size == 0) {
                    showEmptyState()
                }
            } catch (e: Exception) {
            }
        }

        getViewModel().pendingOrders.value?.toMutableList()?.run {
            val index = indexOfFirst { it.id == activeOrderId.toInt() }
            if (index != -1) {
                removeAt(index)
            }
            getViewModel().pendingOrders.value = this@run
        }

        NYBus.get().post(OrderStatus.READY, "READY_ACTIVE_ORDER_CHANNEL")
    }

    override fun onDestroy() {
        // Unregisters exactly the channels registered in onCreate.
        NYBus.get().unregister(
            this@NewOrdersFragment,
            "NEW_ACTIVE_ORDER_CHANNEL",
            "MOVE_ORDER_FROM_NEW_TO_PREPARING",
            "MOVE_ORDER_FROM_NEW_TO_READY"
        )
        super.onDestroy()
    }

    /**
     * Swaps the list for the empty layout, filled with the NEW-status image, title and message; it
     * reads binding, so the view must already be created.
     */
    fun showEmptyState() {
        with(binding) {
            ordersRecyclerView.visibility = View.GONE
            emptyStoresLayout.root.visibility = View.VISIBLE


            emptyStoresLayout.imageView.setImageResource(
                getEmptyImageRes(
                    OrderStatus.NEW
                )
            )
            emptyStoresLayout.titleTextView.text =
                context?.getString(getEmptyTitleRes(OrderStatus.NEW))
            emptyStoresLayout.subtitleTextView.text =
                context?.getString(getEmptyMessageRes(OrderStatus.NEW))
        }
    }

    companion object {
        const val PAGE_POSITION = 0
    }
}
