/*
 * Turns clicks on the login screen into view-model events, choosing the action by the integer
 * actionId given at construction rather than by which view was clicked. Navigation choices post
 * NavDirections to the fragment's viewModel.navigationEvent, and the submit choice posts a
 * ValidationModel to validationEvent; observers on the fragment act on them. The remaining case
 * toggles password visibility directly on the bound EditText.
 */
package get.dukan.store.app.presentation.view.auth.login

import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import get.cari.store.app.R
import get.dukan.store.app.domain.model.general.SupportPage
import get.dukan.store.app.domain.model.validation.ValidationModel

/**
 * One instance is made per clickable control. Ids 0 to 4 select fixed actions and any other value
 * toggles password visibility, so the fragment must pass the matching id for each listener.
 */
class LoginClickHandler(private val fragment: LoginFragment, private val actionId: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {

        when (actionId) {
            0 -> {
                val url = fragment.getString(R.string.become_a_partner_url)
                val title = fragment.getString(R.string.become_a_dukan_rider)
                val support = SupportPage(link = url, slug = null, title = title)
                fragment.viewModel.navigationEvent.postValue(
                    LoginFragmentDirections.actionLoginFragmentToWebViewFragment2(support)
                )
            }

            1 -> {
                val phoneNumber = fragment.binding.phoneNumberEditText.text.toString()
                val password = fragment.binding.passwordEditText.text.toString()
                // validate login data
                val validationEvent = fragment.viewModel.validationEvent
                // Checks run in order and stop at the first failure, so only one message is
                // posted: blank phone first, then length, then blank password. A valid result
                // carries no message and is posted for the observer to act on.
                if (phoneNumber.isBlank())
                    validationEvent.postValue(
                        ValidationModel(
                            isValid = false,
                            validationMessageResourceId = R.string.empty_phone_number,
                        )
                    )
                else
                    if (phoneNumber.length < 8 || phoneNumber.length > 14)
                        validationEvent.postValue(
                            ValidationModel(
                                isValid = false,
                                validationMessageResourceId = R.string.wrong_phone_size,
                            )
                        )
                    else if (password.isBlank())
                        validationEvent.postValue(
                            ValidationModel(
                                isValid = false,
                                validationMessageResourceId = R.string.enter_password,
                            )
                        )
                    else {
                        validationEvent.postValue(ValidationModel(isValid = true))
                    }
            }

            2 -> fragment.viewModel.navigationEvent.postValue(
                ActionOnlyNavDirections(R.id.action_loginFragment_to_countriesFragment)
            )

            3 -> fragment.viewModel.navigationEvent.postValue(
                ActionOnlyNavDirections(R.id.action_loginFragment_to_languageDialogFragment)
            )


            4 -> fragment.viewModel.navigationEvent.postValue(ActionOnlyNavDirections(R.id.action_loginFragment_to_contactSupportDialogFragment))

            else -> {
                val passwordField = fragment.binding.passwordEditText
                val method = passwordField.transformationMethod
                // Picks the opposite of the current method, so repeated clicks alternate between
                // masked and plain single-line text.
                if (method is PasswordTransformationMethod)
                    passwordField.transformationMethod = SingleLineTransformationMethod()
                else
                    passwordField.transformationMethod = PasswordTransformationMethod()
                // Setting a transformation method resets the text and moves the cursor, so it is
                // put back at the end of the text.
                passwordField.setSelection(passwordField.text.length)
            }
        }
    }
}
