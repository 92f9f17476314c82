/*
 * The country picker screen. It loads countries through CountriesViewModel, shows them in a
 * RecyclerView and filters them as the user types. Three CountriesEventHandler observers turn the
 * view model's error, navigation and country-list events into a dialog, a navigation call and an
 * adapter refresh. A fourth handler, on the adapter, returns the tapped country. Searching never
 * fetches again: it filters allCountriesList and posts the result to countriesEvent, the same
 * channel the first load uses.
 */
package get.dukan.store.app.presentation.view.country_code_selection

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import get.cari.store.app.R
import get.dukan.store.app.databinding.FragmentCountriesBinding
import get.dukan.store.app.domain.model.country.Country
import get.dukan.store.app.presentation.view.base.BaseFragment
import org.koin.android.ext.android.inject

class CountriesFragment : BaseFragment() {

    private lateinit var binding: FragmentCountriesBinding

    /**
     * This is public because CountriesEventHandler reads it. It must be set in setupViews before
     * any countriesEvent reaches that handler.
     */
    lateinit var adapter: CountriesAdapter

    private val viewModel: CountriesViewModel by inject()

    override fun setupObservers() {
        with(viewModel) {
            errorEvent.observe(viewLifecycleOwner, CountriesEventHandler(this@CountriesFragment, 1))
            navigationEvent.observe(
                viewLifecycleOwner,
                CountriesEventHandler(this@CountriesFragment, 2)
            )
            // Kind 3 falls into the handler's else branch, which replaces the adapter's list.
            countriesEvent.observe(viewLifecycleOwner, CountriesEventHandler(this@CountriesFragment, 3))
            binding.searchEditText.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    val query = editable.toString()
                    // An empty query restores the full list. Otherwise the match is a
                    // case-insensitive substring of the name, so "IND" keeps "India" because
                    // "india" contains "ind".
                    if (query.isEmpty())
                        countriesEvent.postValue(allCountriesList)
                    else
                        countriesEvent.postValue(allCountriesList.filter {
                            it.name.lowercase().contains(query.lowercase())
                        })
                }
            })
        }
    }

    override fun setupListeners() {
        binding.viewToolbar.backImageView.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun setupViews() {
        showProgress(viewModel)
        viewModel.loadInput()
        adapter = CountriesAdapter(
            arrayListOf<Country>(),
            CountriesEventHandler(this@CountriesFragment, 0)
        )
        with(binding) {
            viewToolbar.titleTextView.text = getString(R.string.choose_country)
            countriesRecyclerView.adapter = adapter
        }
    }

    /**
     * Binding is assigned here and must exist before setupObservers, setupViews and setupListeners
     * touch it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_countries, container, false)
        binding = FragmentCountriesBinding.bind(root)
        return root
    }

}
