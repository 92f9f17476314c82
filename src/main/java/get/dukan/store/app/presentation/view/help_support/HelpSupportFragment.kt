/*
 * Builds the help and support screen: it inflates the layout, shows a list of support pages and
 * sends view model events to HelpSupportCallback instances. Navigation events use code 1, errors
 * code 2 and page lists code 3. setupViews reuses pages the view model already holds, or asks it
 * to load them. Loaded pages reach the adapter through the supportPages observer.
 */
package get.dukan.store.app.presentation.view.help_support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import get.cari.store.app.R
import get.dukan.store.app.databinding.FragmentHelpSupportBinding
import get.dukan.store.app.databinding.ToolBarAppBinding
import get.dukan.store.app.presentation.view.base.BaseFragment
import org.koin.android.ext.android.inject

class HelpSupportFragment: BaseFragment() {

    /**
     * Koin registers the view model as a factory, so this lazy injection gives the fragment its
     * own instance.
     */
    val viewModel: HelpSupportViewModel by inject()
    private lateinit var binding: FragmentHelpSupportBinding
    /**
     * Assigned in setupViews; the code 3 callback reads it, so it must be set before supportPages
     * emits, or the lateinit access throws.
     */
    lateinit var helpSupportAdapter: HelpSupportAdapter

    /**
     * Despite its name, this method subscribes to the view model's LiveData, tied to the view
     * lifecycle so delivery stops when the view is destroyed.
     */
    override fun setupListeners() {
        with(viewModel) {
            navigationEvent.observe(viewLifecycleOwner, Observer(HelpSupportCallback(this@HelpSupportFragment, 1)))
            errorEvent.observe(viewLifecycleOwner, Observer(HelpSupportCallback(this@HelpSupportFragment, 2)))
            supportPages.observe(viewLifecycleOwner, Observer(HelpSupportCallback(this@HelpSupportFragment, 3)))
        }
    }

    override fun setupObservers() {
        with(binding) {
            viewToolbar.backImageView.setOnClickListener(HelpSupportBackClickListener(this@HelpSupportFragment))
        }
    }

    override fun setupViews() {
        with(viewModel) {
            showProgress(this)
        }

        // Initialize the toolbar title with the proper string resource.
        binding.viewToolbar.titleTextView.text = getString(R.string.about_us)

        // Prepare the adapter and attach it to the RecyclerView.
        helpSupportAdapter = HelpSupportAdapter(HelpSupportCallback(this, 0))
        binding.helpSupportRecyclerView.adapter = helpSupportAdapter

        // Reuse the support pages that are already loaded.
        viewModel.supportPages.value?.let { pages ->
            helpSupportAdapter.items.clear()
            helpSupportAdapter.items.addAll(pages)
            helpSupportAdapter.notifyDataSetChanged()
            // Returning early keeps pages that are already loaded from being fetched again.
            return
        }

        // Otherwise, load them through the view model.
        viewModel.getSupportPages()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_help_support, container, false)

        // Each required child is looked up by id; a missing one throws with the resource name in
        // the message.
        val helpSupportRecyclerView: RecyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.help_support_recycler_view) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.help_support_recycler_view)))

        val viewToolbar: View? = ViewBindings.findChildViewById(root, R.id.view_toolbar)
        if (viewToolbar == null) {
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.view_toolbar)))
        }
        val toolBar = ToolBarAppBinding.bind(viewToolbar)
        // The cast throws unless the layout's root is a CoordinatorLayout.
        binding = FragmentHelpSupportBinding(
            root as CoordinatorLayout,
            helpSupportRecyclerView,
            toolBar
        )
        return binding.root
    }


}
