/*
 * Shows a dialog listing key-value items handed in through the navigation arguments, under a title
 * taken from those arguments. The list goes from the arguments into the view model's
 * dataListEvent, and an observer copies it into the adapter. Tapping an item reports it back
 * through setNavResult with the dataType argument. The view model's loading, error and navigation
 * events are observed as well, and errors appear in a dialog.
 */
package get.dukan.store.app.presentation.view.lookup_fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dallevik.core.util.DialogBuilder
import com.dallevik.core.util.ErrorBehaviorHelper
import get.cari.store.app.R
import get.dukan.store.app.databinding.FragmentLookupDialogBinding
import get.dukan.store.app.presentation.util.ProgressLoadingHelper
import get.dukan.store.app.presentation.util.setNavResult
import get.dukan.store.app.presentation.view.base.BaseDialogFragment
import get.dukan.store.app.presentation.view.lookup_fragment.adapter.LookupAdapter
import org.koin.android.ext.android.inject

class LookupFragment : BaseDialogFragment(R.layout.fragment_lookup_dialog) {

    private val viewModel by inject<LookupViewModel>()
    private lateinit var adapter: LookupAdapter

    private lateinit var binding: FragmentLookupDialogBinding
    private val args by navArgs<LookupFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLookupDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only runs while the fragment is attached to a context; otherwise loading is not
        // observed.
        context?.let { ProgressLoadingHelper.getInstance().observeLoading(it, viewModel, this) }

        viewModel.errorEvent.observe(viewLifecycleOwner, Observer { error ->
            DialogBuilder.showDialog(
                requireContext(),
                !ErrorBehaviorHelper.isConnectivityError(error),
                message = (error.message)
            ) {
                // For connectivity errors, closing the error dialog also closes this lookup
                // dialog; other errors leave it open.
                if (ErrorBehaviorHelper.isConnectivityError(error)) {
                    dismiss()
                }
            }.show()
        })


        adapter = LookupAdapter(arrayListOf()) {
            // The selected item goes out together with args.dataType, so the receiver knows which
            // lookup answered.
            setNavResult(args.dataType, it)
        }

        // Seeds the event with the list passed in the arguments; the observer registered below
        // copies it into the adapter.
        viewModel.dataListEvent.value = args.dataList.list

        binding.apply {
            listTitleTextView.text = context?.getString(args.title)
            ordersRecyclerView.adapter = adapter
        }

        viewModel.navigationEvent.observe(viewLifecycleOwner, Observer {
            try {
                findNavController().navigate(it as NavDirections)
            } catch (ex: Exception) {
            }

        })

        viewModel.dataListEvent.observe(viewLifecycleOwner, Observer { list ->
            val newItems = list.toMutableList()
            // The adapter's own list is replaced in place and then fully redrawn, so no item diff
            // is computed.
            val items = adapter.items
            items.clear()
            items.addAll(newItems)
            adapter.notifyDataSetChanged()
        })

        binding.closeImageView.setOnClickListener { dismiss() }
    }
}
