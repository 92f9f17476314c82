/*
 * Presents the login form and shows a flag for the current language. View clicks go to
 * LoginClickHandler instances chosen by an integer code. Navigation, error, validation and
 * login-result events from the injected LoginViewModel are observed against the view lifecycle.
 * Each event is passed through a DispatchFunction wrapping a LoginResultHandler with its own code.
 * The privacy policy click is the one place that sets a navigation event directly, so it goes
 * through the same navigation observer. onCreateView must assign binding before any setup method
 * runs, as each of them reads it.
 */
package get.dukan.store.app.presentation.view.auth.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.di.DispatchFunction
import com.dallevik.core.util.LangHelper
import com.dallevik.core.util.hideKeyboard
import com.dallevik.core.util.loadImageResource

import get.cari.store.app.R
import get.dukan.store.app.databinding.FragmentOnBoardingBinding
import get.dukan.store.app.domain.model.general.SupportPage
import get.dukan.store.app.presentation.util.observeSelectedCountry
import get.dukan.store.app.presentation.view.base.BaseFragment

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

import org.koin.android.ext.android.inject

class LoginFragment : BaseFragment() {
  /**
   * Reading this before onCreateView has run throws UninitializedPropertyAccessException.
   */
  lateinit var binding: FragmentOnBoardingBinding

  /**
   * Returns the view model for login
   * */
  val viewModel: LoginViewModel by inject()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // attachToParent is false because the fragment manager attaches the returned root itself; the
    // container only supplies layout params.
    binding = FragmentOnBoardingBinding.inflate(layoutInflater, container, false)
    return binding.root
  }

  override fun setupViews() {
    showProgress(viewModel)
    // Only the language codes "ar" and "en" load an image; any other code leaves the flag view as
    // the layout defines it.
    when {
      LangHelper.getLanguage() == "ar" -> binding.languageFlagImageView.loadImageResource(R.drawable.ic_flag_arabic)
      LangHelper.getLanguage() == "en" -> binding.languageFlagImageView.loadImageResource(R.drawable.ic_flag_english)
    }
  }

  override fun setupListeners() {
    observeSelectedCountry(LoginResultHandler(this, 2))

    // The handler codes differ by event: 3 for navigation, 4 for errors, 0 for validation and 1
    // for the login result. All four share the same second DispatchFunction argument, 4.
    viewModel.navigationEvent.observe(viewLifecycleOwner) { navigationEvent ->
      DispatchFunction(LoginResultHandler(this, 3), 4)(navigationEvent)
    }

    viewModel.errorEvent.observe(viewLifecycleOwner) { errorEvent ->
      DispatchFunction(LoginResultHandler(this, 4), 4)(errorEvent)
    }

    viewModel.validationEvent.observe(viewLifecycleOwner) { event ->
      DispatchFunction(LoginResultHandler(this, 0), 4)(event)
    }

    // The form is cleared and focus returns to the phone number field before the result is
    // dispatched, so the handler always sees an empty form.
    viewModel.loginResult.observe(viewLifecycleOwner) {
      binding.phoneNumberEditText.text?.clear()
      binding.passwordEditText.text?.clear()
      binding.phoneNumberEditText.requestFocus()
      DispatchFunction(LoginResultHandler(this, 1), 4)(it)
    }
  }

  override fun setupObservers() {

    binding.changeLanguageLayout.setOnClickListener {
      LoginClickHandler(this@LoginFragment, 3).onClick(it)
    }

    // The country code text and the country flag both use click code 2, so tapping either runs the
    // same action.
    binding.countryCodeTextView.setOnClickListener {
      LoginClickHandler(this@LoginFragment, 2).onClick(it)
    }

    // A tap on any part of the root that no child consumes dismisses the soft keyboard.
    binding.root.setOnClickListener {
      hideKeyboard()
    }

    binding.countryFlagImageView.setOnClickListener {
      LoginClickHandler(this@LoginFragment, 2).onClick(it)
    }

    binding.passwordShowImageView.setOnClickListener {
      LoginClickHandler(this@LoginFragment, 5).onClick(it)
    }

    binding.signupButtonContainerLayout.setOnClickListener {
      LoginClickHandler(this@LoginFragment, 0).onClick(it)
    }

    // Views the binding does not name (LoginBindingNames.kt): log in, contact support, privacy policy.
    binding.loginButton.setOnClickListener(LoginClickHandler(this, 1))
    binding.contactSupportTextView.setOnClickListener(LoginClickHandler(this, 4))
    binding.privacyPolicyTextView.setOnClickListener {
      // The page is built locally from string resources, with a null slug.
      val page = SupportPage(link = getString(R.string.privacy_policy_url), slug = null, title = getString(R.string.privacy_policy))
      // Routing through the view model's event lets the navigation observer registered in
      // setupListeners handle it, like any other navigation.
      viewModel.navigationEvent.value = LoginFragmentDirections.actionLoginFragmentToWebViewFragment2(page)
    }

    // Track keyboard visibility for the lifetime of the view
    requireActivity().run {
      // Passing viewLifecycleOwner lets the library drop the listener when the view is destroyed,
      // so each recreated view registers a fresh one.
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
