/*
 * Each property looks its view up by id on every read. If the layout lacks that id, the lookup
 * returns null, and assigning that to the non-null View type throws NullPointerException.
 */
package get.dukan.store.app.presentation.view.auth.login

import android.view.View
import get.cari.store.app.R
import get.dukan.store.app.databinding.FragmentOnBoardingBinding

/* Views of fragment_on_boarding that the binding has no field for. */
val FragmentOnBoardingBinding.loginButton: View get() = root.findViewById(R.id.login_button)
val FragmentOnBoardingBinding.contactSupportTextView: View get() = root.findViewById(R.id.contact_support_text_view)
val FragmentOnBoardingBinding.privacyPolicyTextView: View get() = root.findViewById(R.id.privacy_policy_text_view)
