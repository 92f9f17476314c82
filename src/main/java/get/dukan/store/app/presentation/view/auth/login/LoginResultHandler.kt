/*
 * Reacts to values from the login view model's observers, choosing the reaction by the actionId
 * given at construction and casting the untyped value to the type that id expects. Id 0 starts the
 * login or shows a validation message, 1 opens MainActivity, 2 shows the chosen country, 3
 * navigates, and any other id shows an error dialog. A value of the wrong type for its id makes
 * the cast throw ClassCastException.
 */
package get.dukan.store.app.presentation.view.auth.login

import android.content.Intent
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.dallevik.core.util.DialogBuilder
import com.dallevik.core.util.ErrorBehaviorHelper
import com.dallevik.core.util.loadImage
import get.dukan.store.app.domain.model.country.Country
import get.dukan.store.app.domain.model.validation.ValidationModel
import get.dukan.store.app.presentation.util.connectivity.ConnectivityCallbackRunner
import get.dukan.store.app.presentation.view.main.MainActivity

class LoginResultHandler(private val fragment: LoginFragment, private val actionId: Int) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (actionId) {

            0 -> {
                val event = value as ValidationModel
                if (event.isValid) {
                    // The login uses whatever the views hold at this moment, so the country code
                    // is the text last set by the country case below.
                    val countryCode = fragment.binding.countryCodeTextView.text.toString()
                    val phoneNumber = fragment.binding.phoneNumberEditText.text.toString()
                    val password = fragment.binding.passwordEditText.text.toString()
                    fragment.viewModel.login(phoneNumber, password, countryCode)
                } else
                    DialogBuilder.showDialog(
                        fragment.requireContext(),
                        message = fragment.getString(event.validationMessageResourceId)
                    ).show()
            }

            1 -> {
                value as Boolean
                // Skipped when the fragment is detached, since requireContext would throw.
                if (fragment.context != null) {
                    fragment.startActivity(Intent(fragment.requireContext(), MainActivity::class.java))
                    // finishAffinity closes this activity and those below it in the task, so
                    // pressing back in MainActivity does not return to login.
                    fragment.requireActivity().finishAffinity()
                }
            }

            2 -> {
                val country = value as Country
                fragment.binding.countryCodeTextView.setText(country.phoneCode)
                fragment.binding.countryFlagImageView.loadImage(country.flagUrl, null, null)
            }

            3 -> {
                val direction = value as NavDirections
                // Any exception from navigate, such as an action that is not valid from the
                // current destination, is swallowed and the screen stays where it is.
                try {
                    fragment.findNavController().navigate(direction)
                } catch (_: Exception) {
                }
            }

            else -> {
                val error = value as Throwable
                DialogBuilder.showDialog(
                    fragment.requireContext(),
                    cancelable = !ErrorBehaviorHelper.isConnectivityError(error),
                    message = error.message,
                    onOkClick = ConnectivityCallbackRunner(2, error, fragment),
                ).show()
            }
        }
    }
}
