/*
 * Shows the vendor's order dashboard: sales and delivery totals for a chosen date range above a
 * paged list of finished orders. Resuming, picking a range or a pull-to-refresh sets the page back
 * to 1, empties the adapter's list and asks the view model for metrics and the first page. Results
 * come back through the view model's events, which fill the text views and append to the adapter.
 * The list's load-more callback advances the page only while no request is running, and tapping an
 * order opens its details with the order id.
 */
package get.dukan.store.app.presentation.view.order.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.dallevik.core.component.InfiniteScrollingRecyclerView
import com.dallevik.core.util.formatDisplayDate
import com.google.android.material.datepicker.MaterialDatePicker
import get.cari.store.app.R
import get.dukan.store.app.databinding.FragmentDashboardBinding
import get.dukan.store.app.presentation.view.base.BaseFragment
import get.dukan.store.app.presentation.view.main.OnPullToRefreshListener
import get.dukan.store.app.presentation.view.order.dashboard.adapter.FinishedOrdersAdapter
import org.koin.android.ext.android.inject
import java.util.Calendar
import java.util.Date
import com.dallevik.core.component.navigate

class OrdersDashboardFragment : BaseFragment(), OnPullToRefreshListener {
    val viewModel: OrdersDashboardViewModel by inject()
    /**
     * Created in setupViews and null before that, so refresh and onResume skip clearing the list
     * until it exists.
     */
    var adapter: FinishedOrdersAdapter? = null
    lateinit var binding: FragmentDashboardBinding

    // Resets paging and reloads the metrics and the first page of orders
    override fun refresh() {
        // The list is emptied before reloading because the orders observer only ever appends
        // pages.
        viewModel.page = 1
        adapter?.apply {
            orders.clear()
            orders.addAll(emptyList())
            notifyDataSetChanged()
        }
        viewModel.fetchVendorStoreMetrics()
        viewModel.fetchFinishedOrders()
    }

    override fun setupObservers() {
        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            findNavController().navigate(it)
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show()
        }
        viewModel.metricsEvent.observe(viewLifecycleOwner) { metric ->
            binding.totalSalesTextView.text = metric.totalSales.toString()
            binding.totalCompletedDeliveriesTextView.text = metric.completedDeliveries.toString()
            binding.totalCancelledDeliveriesTextView.text = metric.cancelledDeliveries.toString()
            binding.pendingOrdersTextView.text = metric.pendingOrders.toString()
        }
        viewModel.ordersEvent.observe(viewLifecycleOwner) { orders ->
            adapter?.apply {
                this.orders.addAll(orders)
                // A page shorter than pageSize marks the end. With pageSize 20, a page of 13
                // orders stops further load-more calls, while a full page of 20 lets scrolling
                // request the next one.
                binding.ordersRecyclerView.setIsLastPage(orders.size < viewModel.pageSize)
                notifyDataSetChanged()
            }
        }
    }

    override fun setupListeners() {
        binding.metricDateRangeTextView.setOnClickListener {
            val picker = MaterialDatePicker.Builder.dateRangePicker().build()
            picker.addOnPositiveButtonClickListener { selection ->
                viewModel.startDate = Date(selection.first)
                viewModel.endDate = Date(selection.second)
                binding.metricDateRangeTextView.text =
                    "${formatDisplayDate(viewModel.startDate)} - ${formatDisplayDate(viewModel.endDate)}"
                refresh()
            }
            picker.show(childFragmentManager, null)
        }

        binding.ordersRecyclerView.setOnLoadMoreListener(object : InfiniteScrollingRecyclerView.OnLoadMoreListener {
            override fun onLoadMore() {
                // Skipped while a request is running, so repeated scroll callbacks cannot advance
                // the page more than once before the current page arrives.
                if (!viewModel.isLoading){
                    viewModel.page++
                    viewModel.fetchFinishedOrders()
                }
            }
        })
    }

    override fun setupViews() {
        showProgress(viewModel)
        binding.viewToolbar.titleTextView.text = getString(R.string.share_your_location)

        // Both ends default to the current moment only when no range is set yet, so a range
        // already chosen in the view model is kept. The fetch methods do nothing while startDate
        // is null.
        if(viewModel.startDate == null){
            val calendar = Calendar.getInstance()

            viewModel.startDate = calendar.time
            viewModel.endDate = calendar.time
        }

        // The adapter starts with an empty list that the orders observer fills. A tapped order
        // opens its details through the generated directions, passing its id.
        adapter = FinishedOrdersAdapter(arrayListOf()) { order ->
            findNavController().navigate(
                OrdersDashboardFragmentDirections.ActionOrderDashBoardFragmentToOrderDetailsFragment(order.id)
            )
        }
        binding.ordersRecyclerView.adapter = adapter

        viewModel.startDate?.apply {
            binding.metricDateRangeTextView.text = "${formatDisplayDate(this)} - ${formatDisplayDate(viewModel.endDate)}"
        }

        binding.viewToolbar.titleTextView.text = getString(R.string.orders)
        binding.viewToolbar.backImageView.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentDashboardBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onResume() {
        super.onResume()

        // Performs the same reset as refresh, so each return to the screen starts again at page 1
        // with fresh metrics.
        viewModel.page = 1
        adapter?.apply {
            orders.clear()
            orders.addAll(emptyList())
            notifyDataSetChanged()
        }
        viewModel.fetchVendorStoreMetrics()
        viewModel.fetchFinishedOrders()
    }

}
