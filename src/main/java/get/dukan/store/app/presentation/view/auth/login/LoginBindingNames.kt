package get.dukan.store.app.presentation.view.auth.login

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import get.cari.store.app.R
import get.dukan.store.app.databinding.FragmentOnBoardingBinding

/* The login screen's views under the names LoginClickHandler and LoginResultHandler read. */

val FragmentOnBoardingBinding.phoneNumber: EditText get() = phoneNumberEditText
val FragmentOnBoardingBinding.password: EditText get() = passwordEditText
val FragmentOnBoardingBinding.countryCode: TextView get() = countryCodeTextView
val FragmentOnBoardingBinding.countryFlag: ImageView get() = countryFlagImageView

/* Views of fragment_on_boarding that the binding has no field for. */
val FragmentOnBoardingBinding.loginButton: View get() = root.findViewById(R.id.login_button)
val FragmentOnBoardingBinding.contactSupportTextView: View get() = root.findViewById(R.id.contact_support_text_view)
val FragmentOnBoardingBinding.privacyPolicyTextView: View get() = root.findViewById(R.id.privacy_policy_text_view)
