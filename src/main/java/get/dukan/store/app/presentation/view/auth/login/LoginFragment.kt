package get.dukan.store.app.presentation.view.auth.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dallevik.core.util.LangHelper
import com.dallevik.core.util.loadImageResource

import get.cari.store.app.R
import get.dukan.store.app.databinding.FragmentOnBoardingBinding
import get.dukan.store.app.domain.model.general.SupportPage
import get.dukan.store.app.presentation.util.observeSelectedCountry
import get.dukan.store.app.presentation.view.base.BaseFragment

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

import org.koin.android.ext.android.inject

/**
 * The binding is lateinit, so it can only be used after onCreateView has run. Touching it earlier
 * throws UninitializedPropertyAccessException.
 */
class LoginFragment : BaseFragment() {
  private lateinit var binding: FragmentOnBoardingBinding

  /**
   * Returns the view model for login
   * */
  private val viewModel: LoginViewModel by inject()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    binding = FragmentOnBoardingBinding.inflate(layoutInflater, container, false)
    return binding.root
  }

  override fun setupViews() {
    showProgress(viewModel)
    when {
      // The flag follows the current language code. Any code other than "ar" or "en" leaves the
      // image unchanged.
      LangHelper.getLanguage() == "ar" -> binding.languageFlagImageView.loadImageResource(R.drawable.ic_flag_arabic)
      LangHelper.getLanguage() == "en" -> binding.languageFlagImageView.loadImageResource(R.drawable.ic_flag_english)
    }
  }

  override fun setupListeners() {
    observeSelectedCountry(this) { country ->
      binding.countryFlagImageView.loadImageResource(country.flagRes)
      binding.countryCodeTextView.text = country.displayCode
    }

    viewModel.navigationEvent.observe(viewLifecycleOwner) { navigationEvent ->
      when (navigationEvent) {
        is NavigationEvent.ToHome -> findNavControl().navigateToHomeFragment()
        is NavigationEvent.ToSignUp -> Unit
        is NavigationEvent.ToForgetPassword -> Unit
        is NavigationEvent.ToLanguage -> Unit
        is NavigationEvent.ToPrivacyPolicy -> {
          // Only the URL is taken from the event; the second SupportPage field is passed empty.
          val supportPage = SupportPage(navigationEvent.url, "")
          val action = LoginFragmentDirections.actionLoginFragmentToWebViewFragment2(supportPage)
          findNavControl().navigate(action)
        }
      }
    }

    viewModel.errorEvent.observe(viewLifecycleOwner) { errorEvent ->
      when (errorEvent) {
        is ErrorEvent.Message -> Unit
        is ErrorEvent.Exception -> Unit
      }

      // This dialog is shown for every error event, whatever its kind.
      requireContext().showDefaultErrorDialog(errorMessage = "Failed to Initialize")

    }

    viewModel.validationEvent.observe(viewLifecycleOwner) { event ->
      when (event) {
        is ValidationEvent.Fatal -> Unit
        is ValidationEvent.Field -> Unit
        is ValidationEvent.Message -> Unit
      }

    }

    // Any emitted value is treated as success, and the payload is ignored. The inputs are cleared
    // and focus is reset before navigating away.
    viewModel.loginResult.observe(viewLifecycleOwner) {
      binding.phoneNumberEditText.text?.clear()
      binding.passwordEditText.text?.clear()
      binding.phoneNumberEditText.requestFocus()
      findNavControl().navigateToHomeFragment()
    }
  }

  override fun setupObservers() {

    binding.changeLanguageLayout.setOnClickListener {

    }

    binding.countryCodeTextView.setOnClickListener {

    }

    binding.root.setOnClickListener {

    }

    binding.countryFlagImageView.setOnClickListener {

    }

    binding.passwordShowImageView.setOnClickListener {

    }

    binding.signupButtonContainerLayout.setOnClickListener {

    }

    // Track keyboard visibility for the lifetime of the view
    requireActivity().run {
      KeyboardVisibilityEvent.setEventListener(
        this,
        viewLifecycleOwner,
        object : KeyboardVisibilityEventListener {
          override fun onVisibilityChanged(isOpen: Boolean) {
          }
        }
      )
    }
  }
}
