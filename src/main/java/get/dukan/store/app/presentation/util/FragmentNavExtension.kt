/*
 * Passes a result back along the navigation back stack through SavedStateHandle. A screen opened
 * from login calls setNavResult with the key "selected_country" and a Country. That call writes to
 * the login entry's handle and pops the screen. The LiveData that observeSelectedCountry
 * registered on that handle then delivers the value to the handler.
 */
package get.dukan.store.app.presentation.util

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import get.dukan.store.app.domain.model.country.Country
import get.dukan.store.app.presentation.view.auth.login.LoginFragment
import get.dukan.store.app.presentation.view.auth.login.LoginResultHandler

fun LoginFragment.observeSelectedCountry(handler: LoginResultHandler) {
    findNavController().run {
        // The top entry is this login destination; a screen that pops back puts "selected_country"
        // there.
        val entry = currentBackStackEntry
        val liveData = entry?.savedStateHandle?.getLiveData<Country>("selected_country")
        // Tied to the view lifecycle, so the handler stops once the view is destroyed.
        liveData?.observe(viewLifecycleOwner) { result ->
            handler.invoke(result)
        }
    }
}

fun Fragment.setNavResult(key: String, data: Parcelable?) {
    findNavController().run {
        // The result goes to the entry being returned to, so it must be set before popping.
        val entry = previousBackStackEntry
        // With no previous entry nothing is stored, but the pop still runs.
        entry?.savedStateHandle?.set(key, data)
        popBackStack()
    }
}
