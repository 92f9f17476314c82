/*
 * Shows the paged list of orders in ready status, following the same flow as the preparing page
 * but on its own view-model fields. setupUI builds the adapter and either loads the first page or
 * refills from cached orders, load-more calls go through loadPage, and the latestReadyOrders
 * observer hands each result on. It subscribes only to the ready channel. Events on that channel,
 * including those posted when the preparing page moves an order to ready, reset paging and reload
 * the first page.
 */
package get.dukan.store.app.presentation.view.main.pager.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dallevik.core.util.order.OrderStatus
import com.mindorks.nybus.NYBus
import com.mindorks.nybus.annotation.Subscribe
import get.dukan.store.app.databinding.FragmentReadyOrdersBinding
import get.dukan.store.app.presentation.view.main.adapter.ActiveOrdersAdapter
import get.dukan.store.app.presentation.view.main.pager.OrderListPageBaseFragment

class ReadyOrdersFragment : OrderListPageBaseFragment() {

    lateinit var binding: FragmentReadyOrdersBinding

    var adapter: ActiveOrdersAdapter? = null

    companion object {
        private const val READY_ACTIVE_ORDER_CHANNEL = "READY_ACTIVE_ORDER_CHANNEL"
    }

    /**
     * Set by onRefresh and cleared by the observer on the next result, so the adapter is emptied
     * exactly once before the reloaded orders arrive.
     */
    var refreshRequested = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = FragmentReadyOrdersBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun setupUI() {
        adapter = ActiveOrdersAdapter(
            { order -> openOrderDetails(order) },
            OrderActionHandler(this)
        )
        binding.ordersRecyclerView.apply {
            adapter = this@ReadyOrdersFragment.adapter
            setOnLoadMoreListener { loadPage(++viewModel.readyOrdersPageNumber) }
        }
        // A non-null latest page means ready orders were loaded before, so the cached readyOrders
        // refill the adapter; an empty cache shows the empty state instead.
        if (viewModel.latestReadyOrders.value == null)
            loadPage(viewModel.readyOrdersPageNumber)
        else viewModel.readyOrders.value?.let {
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
        viewModel.latestReadyOrders.value?.let {
            // A missing latest page always requests; otherwise only a full page of 20 does. For
            // example, a last page of 20 fetches pageNumber, while one of 12 fetches nothing.
            if (it.size == 20)
                viewModel.getActiveOrders(OrderStatus.READY.code, pageNumber)
        } ?: viewModel.getActiveOrders(OrderStatus.READY.code, pageNumber)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lives from onCreate to onDestroy, so refresh events are received even while the view is
        // being rebuilt.
        NYBus.get().register(
            this,
            READY_ACTIVE_ORDER_CHANNEL
        )
    }

    @Subscribe(channelId = READY_ACTIVE_ORDER_CHANNEL)
    fun onRefresh(status: OrderStatus) {
        refreshRequested = true
        viewModel.apply {
            // Paging restarts at 1 and the cached list is emptied, so the request rebuilds the
            // ready list from its first page.
            readyOrdersPageNumber = 1
            readyOrders.value = emptyList()
            getActiveOrdersBadges()
            getActiveOrders(OrderStatus.READY.code, readyOrdersPageNumber)
        }
    }

    fun showEmptyState() {
        binding.apply {
            // Hides the list and fills the shared empty layout with the ready status's image,
            // title and message; without an attached context, both texts are set to null.
            ordersRecyclerView.visibility = View.GONE
            emptyStoresLayout.root.visibility = View.VISIBLE
            emptyStoresLayout.imageView.setImageResource(
                getEmptyImageRes(OrderStatus.READY)
            )
            emptyStoresLayout.titleTextView.text = context?.getString(
                getEmptyTitleRes(OrderStatus.READY)
            )
            emptyStoresLayout.subtitleTextView.text = context?.getString(
                getEmptyMessageRes(OrderStatus.READY)
            )
        }
    }

    override fun setupListeners() {
        super.setupListeners()
        // Scoped to the view's lifecycle, so results only reach the binding and adapter while the
        // view exists.
        viewModel.latestReadyOrders.observe(viewLifecycleOwner) { orders ->
            if (refreshRequested) {
                refreshRequested = false
                adapter?.clearOrders()
            }
            ReadyOrdersCallback(this, 0)(orders)
        }
    }

    override fun onDestroy() {
        // Must list the same channel that onCreate registered.
        NYBus.get().unregister(
            this,
            READY_ACTIVE_ORDER_CHANNEL
        )
        super.onDestroy()
    }
}
