/*
 * A dialog fragment that inflates the contact-support layout, keeps its view binding and dismisses
 * itself when the back button is tapped. The binding is assigned in onCreateView, so
 * onViewCreated, which runs after it, can use it.
 */
package get.dukan.store.app.presentation.view.contact_support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import get.cari.store.app.R
import get.dukan.store.app.databinding.FragmentContactSupportDialogBinding
import get.dukan.store.app.presentation.view.base.BaseDialogFragment

class ContactSupportDialogFragment: BaseDialogFragment(R.layout.fragment_contact_support_dialog) {

    private lateinit var binding: FragmentContactSupportDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching, because the framework adds the returned root to the
        // container.
        val root = inflater.inflate(R.layout.fragment_contact_support_dialog, container, false)
        binding = FragmentContactSupportDialogBinding.bind(root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener {
            dismiss()
        }
    }
}
