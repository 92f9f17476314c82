/*
 * Lets one class act as both a plain function and a LiveData Observer for CountriesFragment.
 * onChanged forwards to invoke, so observed values and direct calls take the same path. The kind
 * fixed at construction decides how the untyped event is cast and what is done with it.
 */
package get.dukan.store.app.presentation.view.country_code_selection

import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.dallevik.core.util.DialogBuilder
import com.dallevik.core.util.ErrorBehaviorHelper
import get.dukan.store.app.domain.model.country.Country
import get.dukan.store.app.presentation.util.connectivity.ConnectivityCallbackRunner
import get.dukan.store.app.presentation.util.setNavResult

/**
 * Kind 0: a country was picked, 1: an error, 2: a navigation event, other: a new country list.
 */
class CountriesEventHandler(
    private val fragment: CountriesFragment,
    private val kind: Int
) : (Any?) -> Unit, Observer<Any?> {

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(event: Any?) {
        when(kind){
            // Stores the picked country as a navigation result under the key selected_country.
            0 -> fragment.setNavResult("selected_country", event as Country)
            1 ->
                with(event as Throwable) {
                    // For a connectivity error the dialog is not cancelable, so it closes only
                    // through OK. OK runs ConnectivityCallbackRunner with this throwable and the
                    // fragment.
                    DialogBuilder.showDialog(
                        context = fragment.requireContext(),
                        cancelable = !ErrorBehaviorHelper.isConnectivityError(this),
                        message = message,
                        onOkClick =
                        ConnectivityCallbackRunner(4, this, fragment)
                    ).show()
                }
            2 ->
                with(event as NavDirections) {
                    try {
                        // navigate can throw, for instance when the current destination has no
                        // such action. The exception is caught and the event is dropped.
                        fragment.findNavController().navigate(this)
                    } catch (exception: Exception) {
                        // just prevent crash
                    }
                }
            else -> with(event as List<Country>) {
                val adapter = fragment.adapter
                // The incoming list is copied before clear, so the new data survives even if the
                // event list is the adapter's own list.
                val newCountries = toMutableList()
                adapter.countries.clear()
                adapter.countries.addAll(newCountries)
                // There is no diffing, so every row is rebound on each new list, including on
                // every search keystroke.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
