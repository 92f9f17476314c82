/*
 * Base for the order-list pager pages: it lazily fetches the activity-scoped HomeViewModel through
 * Koin, so every page in the same activity shares one instance. setupViews hands off to the
 * overridable setupUI hook. The listener setup observes the view model's detailedOrder and passes
 * each value on for printing. The companion maps an OrderStatus to the title, message and image
 * resources an empty page shows.
 */
package get.dukan.store.app.presentation.view.main.pager

import com.dallevik.core.util.order.OrderStatus
import get.cari.store.app.R
import get.dukan.store.app.presentation.view.base.BaseFragment
import get.dukan.store.app.presentation.view.main.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

open class OrderListPageBaseFragment : BaseFragment() {

    /**
     * Lazy because requireActivity() throws until the fragment is attached; the first
     * getViewModel() call after that resolves it.
     */
    private val viewModel = lazy {
        requireActivity().getViewModel<HomeViewModel>()
    }

    /**
     * Only the first entry is used, as the status code (NEW) the New page requests.
     */
    val newOrderStatusCodes = listOf(OrderStatus.NEW.code)

    var printRequested = false

    override fun setupViews() {
        setupUI()

    }

    override fun setupListeners() {
        getViewModel().detailedOrder.observeForever {
            // A row's print action: the fetched order is printed.
            app.di.DispatchFunction(this, 5)(it)
        }
    }

    /**
     * Final and empty, so subclasses register their observers in setupListeners instead.
     */
    final override fun setupObservers() {

    }

    /** The page's own views: its list, adapter and first page. */
    open fun setupUI() {
    }

    fun getViewModel(): HomeViewModel = viewModel.value

    companion object {

        /**
         * Statuses other than SCHEDULED, NEW, PREPARING and READY map to 0, which names no
         * resource.
         */
        fun getEmptyTitleRes(status: OrderStatus): Int =
            when (status) {
                OrderStatus.SCHEDULED -> R.string.no_scheduled_orders_title
                OrderStatus.NEW -> R.string.no_new_orders_title
                OrderStatus.PREPARING -> R.string.no_preparing_orders_title
                OrderStatus.READY -> R.string.no_ready_orders_title
                else -> 0
            }

        fun getEmptyMessageRes(status: OrderStatus): Int =
            when (status) {
                OrderStatus.SCHEDULED -> R.string.no_scheduled_orders_message
                OrderStatus.NEW -> R.string.no_new_orders_message
                OrderStatus.PREPARING -> R.string.no_preparing_orders_message
                OrderStatus.READY -> R.string.no_ready_orders_message
                else -> 0
            }

        /**
         * SCHEDULED and NEW share one image; any other unlisted status gives 0.
         */
        fun getEmptyImageRes(status: OrderStatus): Int =
            when (status) {
                OrderStatus.SCHEDULED, OrderStatus.NEW -> R.drawable.ic_empty_active_orders
                OrderStatus.PREPARING -> R.drawable.ic_empty_preparing_orders
                OrderStatus.READY -> R.drawable.ic_empty_ready_orders
                else -> 0
            }
    }

}
