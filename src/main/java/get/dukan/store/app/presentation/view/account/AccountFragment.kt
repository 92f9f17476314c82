/*
 * Shows the store account screen: store name, user email, store image, a warning when the POS user
 * is inactive, and menu entries for products, earnings, help and language. Every redraw reads the
 * user from the repository. Profile events, pull-to-refresh and REFRESH_PROFILE bus messages
 * therefore only trigger a redraw. The setup methods use the binding, so they depend on
 * onCreateView having run first. The bus registration lasts from onCreate to onDestroy.
 */
package get.dukan.store.app.presentation.view.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.navigation.fragment.findNavController

import com.dallevik.core.util.hide
import com.dallevik.core.util.loadImage
import com.mindorks.nybus.NYBus
import com.mindorks.nybus.annotation.Subscribe

import get.cari.store.app.R
import get.dukan.store.app.databinding.FragmentAccountBinding
import get.dukan.store.app.presentation.util.getAppVersion
import get.dukan.store.app.presentation.view.base.BaseFragment
import get.dukan.store.app.presentation.view.main.OnPullToRefreshListener

import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import com.dallevik.core.component.navigate

class AccountFragment : BaseFragment(),
    OnPullToRefreshListener {

    /**
     * The module defines this as a factory, so each fragment instance resolves its own view model.
     */
    val viewModel: AccountViewModel by inject()

    private lateinit var binding: FragmentAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // listen for profile refresh requests posted on the bus
        NYBus.get().register(this, "REFRESH_PROFILE")
    }

    override fun onDestroy() {
        // This pairs with the register call in onCreate; without it the bus would keep a reference
        // to this destroyed fragment.
        NYBus.get().unregister(this, "REFRESH_PROFILE")
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentAccountBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    /**
     * Pull-to-refresh only asks the view model to reload; the screen redraws when profileEvent
     * fires.
     */
    override fun refresh() {
        viewModel.getProfile()
    }

    override fun setupListeners() {
        // Despite its name, this method wires LiveData observers, bound to viewLifecycleOwner so
        // they stop with the view.
        with(viewModel) {
            navigationEvent.observe(viewLifecycleOwner) { findNavController().navigate(it) }
            errorEvent.observe(viewLifecycleOwner) {
                Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show()
            }
            // Only a true value reaches AccountActionCallback with code 3; the event's false
            // default is skipped.
            logoutEvent.observe(viewLifecycleOwner) { if (it == true) AccountActionCallback(this@AccountFragment, 3).invoke(it) }
            // The emitted user is ignored; updateProfileUi reads the repository's stored user
            // instead.
            profileEvent.observe(viewLifecycleOwner) { updateProfileUi() }
        }
    }

    /**
     * Despite its name, this method sets click handlers; logout goes through AccountClickListener
     * with code 4 rather than direct navigation.
     */
    override fun setupObservers() {
        with(binding) {
            earningContainerLayout.setOnClickListener { findNavController().navigate(R.id.earningFragment) }
            helpSupportContainerLayout.setOnClickListener { findNavController().navigate(R.id.helpSupportFragment) }
            productContainerLayout.setOnClickListener { findNavController().navigate(R.id.productFragment) }
            languageContainerLayout.setOnClickListener { findNavController().navigate(R.id.languageFragment) }
            logoutContainerLayout.setOnClickListener(AccountClickListener(this@AccountFragment, 4))
        }
    }

    override fun setupViews() {
        showProgress(viewModel)
        updateProfileUi()
        binding.appVersionTextView.text =
            getString(R.string.app_version).format(getAppVersion())
        updateMenuVisibility()
    }

    /**
     * A missing user, store or actions object collapses to false through ?:, hiding the entry.
     */
    private fun updateMenuVisibility() {
        binding.productContainerLayout.visibility =
            if (viewModel.userRepository.getUser()?.store?.actions?.canShowProducts ?: false) View.VISIBLE else View.GONE
        binding.earningContainerLayout.visibility =
            if (viewModel.userRepository.getUser()?.store?.actions?.canShowEarningReports ?: false) View.VISIBLE else View.GONE
    }

    fun updateProfileUi() {
        // One drawable serves as both placeholder and error image, so a null or failing URL looks
        // the same.
        val image = R.drawable.ic_logo_placeholder
        val user = viewModel.userRepository.getUser()
        with(binding) {
            storeNameTextView.text = user?.store?.name
            tvVendorUserEmail.text = user?.email
            profileImageView.loadImage(
                imageUrl = user?.store?.image,
                placeholderDrawable = image,
                errorDrawable = image
            )
            // Comparing with true treats a null user or flag as inactive and shows the warning,
            // whose text is then null.
            if (user?.isVendorPOSUserActive == true) {
                somethingWrongContainerLayout.hide()
            } else {
                somethingWrongContainerLayout.visibility = View.VISIBLE
                somethingWrongTextView.text = user?.statusDescription
            }
        }
        // This re-evaluates the menu so its entries follow permission changes after each profile
        // refresh.
        updateMenuVisibility()
    }

    @Subscribe(channelId = "REFRESH_PROFILE")
    fun onProfileRefresh(key: String) {
        updateProfileUi()
    }
}
