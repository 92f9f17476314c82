/*
 * Hosts the store's home screen: a four-page order pager (scheduled, new, preparing, ready) under
 * a toolbar that shows the store's name, logo and online or offline state. Pages are refreshed by
 * posting an order status on a per-status NYBus channel through the companion functions, and the
 * fragment itself listens on the REFRESH_HOME channel from onCreate to onDestroy. It shares an
 * activity-scoped HomeViewModel, whose LiveData streams drive navigation, toasts, tab counts and
 * store status. The notification job is restarted in each onResume, and a posted runnable moves
 * the pager to the new orders page once on first load.
 */
package get.dukan.store.app.presentation.view.main

import android.content.res.ColorStateList
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dallevik.core.util.loadImage
import com.dallevik.core.util.order.OrderStatus
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mindorks.nybus.NYBus
import com.mindorks.nybus.annotation.Subscribe
import get.cari.store.app.R
import get.dukan.store.app.NavGraphMainDirections
import get.dukan.store.app.databinding.FragmentHomeBinding
import get.dukan.store.app.presentation.view.base.BaseFragment
import get.dukan.store.app.presentation.view.main.pager.pages.NewOrdersFragment
import get.dukan.store.app.presentation.view.main.pager.pages.PreparingOrdersFragment
import get.dukan.store.app.presentation.view.main.pager.pages.ReadyOrdersFragment
import get.dukan.store.app.presentation.view.main.pager.pages.ScheduledOrderFragment
import get.dukan.store.app.presentation.view.new_order.NewOrderFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Also receives pull-to-refresh calls through refresh(), which reloads the view model and notifies
 * only the visible page.
 */
class HomeFragment : BaseFragment(), OnPullToRefreshListener {
    // region DI
    val viewModel: HomeViewModel by activityViewModel()
    // endregion

    // region Views
    lateinit var binding: FragmentHomeBinding
    // endregion

    // region pager
    private val pageCount = 4
    /**
     * Page indices match the adapter positions and the tab order; index 0 is the scheduled page,
     * which is matched as a literal 0 in refresh().
     */
    val newOrdersPageIndex = 1
    val preparingPageIndex = 2
    val readyPageIndex = 3
    // endregion

    //region Lifecycle
    companion object {
        /**
         * Shared by every instance; set to true in onResume and false in onStop, so it stays true
         * while the fragment is paused but not yet stopped.
         */
        var isResumed = false

        /**
         * posts [OrderStatus.NEW] on the new active orders channel
         */
        @JvmStatic
        fun notifyNewOrders() {
            // Delivered only to subscribers registered on this exact channel id, so the string
            // must match the channelId the receiving page listens on.
            NYBus.get().post(OrderStatus.NEW, "NEW_ACTIVE_ORDER_CHANNEL")
        }

        /**
         * posts [OrderStatus.PREPARING] on the preparing active orders channel
         */
        @JvmStatic
        fun notifyPreparingOrders() {
            NYBus.get().post(OrderStatus.PREPARING, "PREPARING_ACTIVE_ORDER_CHANNEL")
        }

        /**
         * posts [OrderStatus.SCHEDULED] on the scheduled active orders channel
         */
        @JvmStatic
        fun notifyScheduledOrders() {
            NYBus.get().post(OrderStatus.SCHEDULED, "SCHEDULED_ACTIVE_ORDER_CHANNEL")
        }


        /**
         * posts [OrderStatus.READY] on the ready active orders channel
         */
        @JvmStatic
        fun notifyReadyOrders() {
            NYBus.get().post(OrderStatus.READY, "READY_ACTIVE_ORDER_CHANNEL")
        }


        /**
         * notifies the page matching the order status code, or every page for any other code
         */
        @JvmStatic
        fun notifyOrdersByCode(statusCode: Int) {
            // For example, OrderStatus.READY.code notifies only the ready channel, while a code
            // matching none of the four notifies all four channels in scheduled, new, preparing,
            // ready order.
            when (statusCode) {
                OrderStatus.SCHEDULED.code -> notifyScheduledOrders()
                OrderStatus.NEW.code -> notifyNewOrders()
                OrderStatus.PREPARING.code -> notifyPreparingOrders()
                OrderStatus.READY.code -> notifyReadyOrders()
                else -> {
                    notifyScheduledOrders()
                    notifyNewOrders()
                    notifyPreparingOrders()
                    notifyReadyOrders()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and removed in onDestroy, so refresh events are received even
        // while the view is destroyed between onDestroyView and onDestroy.
        NYBus.get().register(this, "REFRESH_HOME")
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // The view model is scoped to the activity and outlives this fragment, so its notification
        // job is cancelled here rather than left running.
        viewModel.orderNotificationJob?.cancel()
        NYBus.get().unregister(this, "REFRESH_HOME")
        super.onDestroy()
    }

    @Subscribe(channelId = "REFRESH_HOME")
    fun onRefreshScreen(tag: String) {
        // Touches no view, only the view model and bus posts, so it can run at any point while
        // registered; unlike refresh(), it notifies every page.
        viewModel.loadInput()
        // also reload pager
        notifyScheduledOrders()
        notifyNewOrders()
        notifyPreparingOrders()
        notifyReadyOrders()
    }

    override fun onResume() {
        super.onResume()
        // Qualified with the class name because an unqualified isResumed inside the fragment
        // resolves to Fragment's own read-only isResumed, not the companion field.
        HomeFragment.isResumed = true

        with(viewModel) {
            // Any job left from an earlier resume is cancelled before a new subscription starts,
            // so each return to the screen restarts the subscription instead of adding a second
            // one.
            orderNotificationJob?.cancel()
            subscribeOrderNotificationJob()
            getActiveOrdersBadges()
            // open the new order screen while orders are pending and it is not shown yet
            if (orderRepository.getPendingOrders().size > 0 && !NewOrderFragment.isShowing) {
                // Posting a direction to navigationEvent makes the observer in setupListeners
                // perform the navigation; the isShowing check stops a second new order screen from
                // being opened on top of one already shown.
                navigationEvent.value = NavGraphMainDirections.newOrderDirections()
            }
        }
    }

    override fun onStop() {
        HomeFragment.isResumed = false
        super.onStop()
    }

    // endregion

    // region View-Logic
    /**
     * set up viewPager and inject tab items
     */
    override fun setupViews(): Unit = with(binding) {
        observeBaseViewModel(viewModel)
        viewToolbar.toolbarTitleTextView.text = getString(R.string.share_your_location)
        setupViewPager()
        // updateStoreStatus also writes the store name into the toolbar title, replacing the title
        // set just above.
        updateStoreStatus()
        if (!Settings.canDrawOverlays(requireActivity())) {
            try {
                findNavController().navigate(
                    ActionOnlyNavDirections(R.id.action_homeFragment_to_overlayPermissionRequestFragment)
                )
            } catch (e: Exception) {

            }
        }
        // A missing user or store leaves the title null, and the logo then falls back to the
        // placeholder image.
        val storeName = viewModel.userRepository.user?.store?.name
        viewToolbar.toolbarTitleTextView.text = storeName
        val storeImageUrl = viewModel.userRepository.user?.store?.image
        viewToolbar.profileImageView.loadImage(
            storeImageUrl,
            placeholderImage = R.drawable.ic_logo_placeholder,
            errorImage = R.drawable.ic_logo_placeholder
        )
    }

    private fun setupViewPager() = with(binding) {
        // Swiping is off, so pages change only through the tabs or code such as HomePageSwitcher.
        viewPager.isUserInputEnabled = false
        // A limit of 3 on each side keeps all four pages created at once, so a bus notification
        // can reach a page that is not visible.
        viewPager.offscreenPageLimit = 3
        if (viewModel.firstLoad) {
            // Posted before the adapter is set, so the switch runs after this setup and after the
            // view is laid out; firstLoad lives in the activity-scoped view model, so it happens
            // once per view model rather than once per view.
            viewPager.post(HomePageSwitcher(this@HomeFragment))
        }
        viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount() = pageCount

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> ScheduledOrderFragment()
                1 -> NewOrdersFragment()
                2 -> PreparingOrdersFragment()
                else -> ReadyOrdersFragment()
            }
        }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                requireActivity().onHomePageChanged()
            }
        })
        // The strategy sets each tab's initial label from the current badge value; later counts
        // arrive through the activeOrderBadges observer in setupListeners.
        TabLayoutMediator(tabs, viewPager, TabBadgeConfigurationStrategy(this@HomeFragment)).attach()
    }


    override fun setupListeners() {
        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            // Every navigationEvent value is cast to NavDirections, so the event must only carry
            // directions.
            findNavController().navigate(it as androidx.navigation.NavDirections)
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
        }
        viewModel.profile.observe(viewLifecycleOwner) {
            updateStoreStatus()
            HomeFragmentCallback(this, 3)(it)
        }
        // List order matches the tab positions, so index 0 is scheduled and 3 is ready; a null
        // badges value, or a null count, shows 0 on every affected tab.
        viewModel.activeOrderBadges.observe(viewLifecycleOwner) { badges ->
            listOf(
                badges?.scheduleOrders,
                badges?.newOrders,
                badges?.preparingOrders,
                badges?.readyOrders
            ).forEachIndexed { position, count ->
                binding.tabs.getTabAt(position)?.let { tab ->
                    configureTab(position, tab, count ?: 0)
                }
            }
        }
        viewModel.newOrderEvent.observe(viewLifecycleOwner) {
            HomeOrderEventHandler(this, 13).invoke(it)
        }
        viewModel.onlineStatusChanged.observe(viewLifecycleOwner) {
            updateStoreStatus()
        }
        viewModel.orderUpdatedEvent.observe(viewLifecycleOwner) {
            HomeOrderEventHandler(this, 15).invoke(it)
        }
        viewModel.orderCancelledEvent.observe(viewLifecycleOwner) {
            HomeOrderEventHandler(this, 16).invoke(it)
        }
        viewModel.autoPreparationEvent.observe(viewLifecycleOwner) {
            HomeOrderEventHandler(this, 14).invoke(it)
        }
        viewModel.statusChangeResult.observe(viewLifecycleOwner) {
            updateStoreStatus()
            // The server's title and description of the new status.
            HomeFragmentCallback(this, 0)(it)
        }
    }

    override fun setupObservers() {

    }

    fun configureTab(position: Int, tab: TabLayout.Tab, itemCount: Int) {
        when (position) {
            0 -> {
                // With 5 orders the label is the tab title followed by " (5)"; positions outside 0
                // to 3 leave the tab unchanged.
                tab.text = getString(R.string.scheduled_orders_tab_title) + " ($itemCount)"
                tab.icon = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_order_time_icon
                )
            }

            1 -> {
                tab.text = getString(R.string.new_orders_tab_title) + " ($itemCount)"
                tab.icon = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_store_icon
                )
            }
            // store icon

            2 -> {
                tab.text = getString(R.string.preparing_orders_title) + " ($itemCount)"
                tab.icon = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_preparing_order_tab
                )
            }

            3 -> {
                tab.text = getString(R.string.ready_orders_title) + " ($itemCount)"
                tab.icon = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_ready_order_tab
                )
            }
        }
    }

    inner class TabBadgeConfigurationStrategy(private val fragment: HomeFragment) :
        TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {

            // Reads the badge value once at attach time; if nothing is loaded yet, every tab
            // starts with a count of 0.
            val activeOrderBadges = fragment.viewModel.activeOrderBadges.value

            val badgeCount = when (position) {
                0 -> activeOrderBadges?.scheduleOrders
                1 -> activeOrderBadges?.newOrders
                2 -> activeOrderBadges?.preparingOrders
                3 -> activeOrderBadges?.readyOrders
                else -> 0
            }

            // Calls the fragment's configureTab, so tabs built at attach time and tabs updated
            // later by the observer get the same text and icon.
            configureTab(position, tab, badgeCount ?: 0)
        }
    }

    /**
     * update store online/offline status
     */
    fun updateStoreStatus() = with(binding) {

        val storeName = viewModel.userRepository.user?.store?.name
        viewToolbar.toolbarTitleTextView.text = storeName

        // Only an explicit true counts as online; a null user, store or isOnline shows the offline
        // banner and the danger-colored dot.
        if (viewModel.userRepository.user?.store?.isOnline == true) {
            offlineContainerLayout.root.visibility = View.GONE
            viewToolbar.statusTextView.text = getString(R.string.status_online)
            viewToolbar.statusDotImageView.imageTintList = ColorStateList.valueOf(
                root.context.getColor(R.color.store_status_open)
            )
        } else {
            offlineContainerLayout.root.visibility = View.VISIBLE
            viewToolbar.statusTextView.text = getString(R.string.status_offline)
            viewToolbar.statusDotImageView.imageTintList = ColorStateList.valueOf(
                root.context.getColor(R.color.accent_danger_40)
            )
        }

        // Each call replaces the previous click listener, so one tap triggers MainClickListener only
        // once.
        viewToolbar.onlineSwitchLayout.setOnClickListener {
            MainClickListener(this@HomeFragment, 0).onClick(it)
        }

    }


    // endregion

    override fun refresh() {
        // Reloads the view model, then notifies only the visible page; the other pages are
        // refreshed only by events such as REFRESH_HOME.
        viewModel.loadInput()
        when (binding.viewPager.currentItem) {
            0 -> notifyScheduledOrders()
            newOrdersPageIndex -> notifyNewOrders()
            preparingPageIndex -> notifyPreparingOrders()
            readyPageIndex -> notifyReadyOrders()
        }
    }

    /**
     * switches to the new orders page once the fragment is resumed
     */
    private inner class HomePageSwitcher(private val homeFragment: HomeFragment) :
        Runnable {
        override fun run() {
            // Checks this fragment's own Fragment.isResumed, not the companion field, since it is
            // read through an instance.
            if (homeFragment.isResumed) {
                // Page 1 is newOrdersPageIndex; clearing firstLoad keeps setupViewPager from
                // posting the switch again when the view is recreated.
                homeFragment.binding.viewPager.currentItem = 1
                homeFragment.viewModel.firstLoad = false
            } else {
                // Until the fragment is resumed, the same runnable is posted again every 1000 ms,
                // so the switch waits instead of being dropped.
                homeFragment.binding.viewPager.postDelayed(this, 1000)
            }
        }
    }

}
