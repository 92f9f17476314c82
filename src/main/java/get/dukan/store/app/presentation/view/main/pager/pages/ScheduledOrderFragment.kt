/*
 * Shows scheduled orders in an infinitely scrolling list, paging through the view model and
 * switching to an empty-state panel when the first page is empty. The fragment stays on an
 * event-bus channel from onCreate to onDestroy, and any OrderStatus posted there resets paging to
 * page 1, clears the rows and refetches. onCreateView binds the views by hand, and binding must
 * exist before setupUI or setupListeners use it. setupUI builds the adapter, wires load-more and
 * either fetches or replays the stored list, while the observer appends each page that
 * latestScheduledOrders publishes.
 */
package get.dukan.store.app.presentation.view.main.pager.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.dallevik.core.component.InfiniteScrollingRecyclerView
import com.dallevik.core.util.order.OrderStatus
import com.mindorks.nybus.NYBus
import com.mindorks.nybus.annotation.Subscribe
import get.cari.store.app.R
import get.dukan.store.app.databinding.FragmentScheduledOrderBinding
import get.dukan.store.app.databinding.LayoutEmptyHomeBinding
import get.dukan.store.app.presentation.view.main.adapter.ActiveOrdersAdapter
import get.dukan.store.app.presentation.view.main.pager.OrderListPageBaseFragment

class ScheduledOrderFragment : OrderListPageBaseFragment() {

    /**
     * Nullable because it is built only in setupUI; calls made through it before then are skipped.
     */
    var adapter: ActiveOrdersAdapter? = null

    /**
     * Assigned only when onCreateView finds both required child views; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentScheduledOrderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        NYBus.get().register(this, "SCHEDULED_ACTIVE_ORDER_CHANNEL")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_scheduled_order, container, false)

        // Tracks which view to report as missing: it starts as the empty layout and becomes the
        // recycler view once the first lookup succeeds.
        var missingId = R.id.empty_stores_layout
        val emptyLayoutView = ViewBindings.findChildViewById<View>(view, R.id.empty_stores_layout)
        if (emptyLayoutView != null) {
            val emptyHomeLayout = LayoutEmptyHomeBinding.bind(emptyLayoutView)
            val recyclerView = ViewBindings.findChildViewById<InfiniteScrollingRecyclerView>(
                view,
                R.id.orders_recycler_view
            )
            if (recyclerView != null) {
                val rootLayout = view as ConstraintLayout
                binding = FragmentScheduledOrderBinding(rootLayout, emptyHomeLayout, recyclerView)

                return rootLayout
            }
            missingId = R.id.orders_recycler_view
        }

        val resourceName = view.resources.getResourceName(missingId)
        // Fails fast with the full resource name of the missing view, for example the recycler
        // view's name when only that lookup failed.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupUI() {
        adapter = ActiveOrdersAdapter(
            {
                viewModel.openOrderDetails(it.id)
            },
            OrderActionHandler(this@ScheduledOrderFragment)
        )

        with(binding.ordersRecyclerView) {
            setAdapter(
                this@ScheduledOrderFragment.adapter
            )
            setOnLoadMoreListener {
                // Pre-increments the stored page number so the view model keeps the page being
                // requested; for example, page 1 becomes 2 before loading.
                val pageNumber = ++viewModel.scheduledOrdersPageNumber

                loadPage(pageNumber)
            }
        }

        // A non-null latest page means data was fetched before, so the stored scheduledOrders list
        // is redrawn instead of being refetched.
        val scheduledOrders = viewModel.latestScheduledOrders.value

        if (scheduledOrders == null) {
            loadPage(viewModel.scheduledOrdersPageNumber)
        } else {
            val listOfScheduledOrders = viewModel.scheduledOrders.value

            listOfScheduledOrders?.let {
                when {
                    listOfScheduledOrders.isEmpty() -> {
                        showEmptyState()
                    }
                    else -> {
                        // Clearing first keeps the replayed list from duplicating rows the adapter
                        // already holds.
                        adapter?.clearOrders()

                        adapter?.addOrders(listOfScheduledOrders)
                    }
                }
            }
        }


    }

    override fun setupListeners() {
        super.setupListeners()
        with(viewModel) {
            latestScheduledOrders.observe(viewLifecycleOwner) {
                with(binding.ordersRecyclerView) {
                    evaluateLastPage(it.size)
                }

                when {
                    // The empty state is shown only for page 1; an empty later page keeps the
                    // current rows.
                    it.isEmpty() && viewModel.scheduledOrdersPageNumber == 1 -> {
                        showEmptyState()
                    }
                    else -> {
                        with(binding) {
                            ordersRecyclerView.visibility = View.VISIBLE

                            emptyStoresLayout.rootLayout.visibility = View.GONE
                        }

                        adapter?.addOrders(it)
                    }
                }
            }
        }
    }


    override fun onDestroy() {
        NYBus.get().unregister(this, "SCHEDULED_ACTIVE_ORDER_CHANNEL")

        super.onDestroy()
    }

    @Subscribe(channelId = "SCHEDULED_ACTIVE_ORDER_CHANNEL")
    fun onRefresh(notification: OrderStatus) {
        with(viewModel) {
            scheduledOrdersPageNumber = 1

            // Emptying the stored list means a later setupUI replay starts from the refreshed
            // data.
            scheduledOrders.value = listOf()

            getActiveOrdersBadges()

            getActiveOrders(
                OrderStatus.SCHEDULED.code,
                scheduledOrdersPageNumber
            )
        }

        // Rows are dropped here, and the refetched first page is appended by the observer in
        // setupListeners.
        adapter?.clearOrders()
    }


    fun loadPage(pageNumber: Int) {
        val latestScheduledOrders = viewModel.latestScheduledOrders.value

        // Only request the next page when the last one was full
        latestScheduledOrders?.let {
            // A full page holds 20 items, so a shorter last page, for example 12, stops further
            // requests; when no page has been loaded yet, the request always goes out.
            if (latestScheduledOrders.size == 20) {
                viewModel.getActiveOrders(
                    OrderStatus.SCHEDULED.code,
                    pageNumber
                )
            }
        } ?: run {
            viewModel.getActiveOrders(
                OrderStatus.SCHEDULED.code,
                pageNumber
            )
        }
    }


    /**
     * Hides the list and fills the empty panel's image, title and subtitle from base-class lookups
     * for the SCHEDULED status; the texts are set to null when the fragment has no context.
     */
    fun showEmptyState() {
        with(binding) {
            ordersRecyclerView.visibility = View.GONE

            emptyStoresLayout.rootLayout.visibility = View.VISIBLE

            val orderStatus =
                OrderStatus.SCHEDULED


            emptyStoresLayout.imageView.setImageResource(
                getEmptyImageRes(
                    orderStatus
                )
            )
            emptyStoresLayout.titleTextView.text = context?.getString(
                getEmptyTitleRes(
                    orderStatus
                )
            )
            emptyStoresLayout.subtitleTextView.text = context?.getString(
                getEmptyMessageRes(
                    orderStatus
                )
            )
        }
    }

}
