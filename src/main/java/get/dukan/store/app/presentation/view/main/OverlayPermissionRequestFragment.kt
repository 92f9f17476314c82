/*
 * Shows a permission screen for drawing over other apps and closes itself once that permission is
 * held. The continue button is wired to MainClickListener type 1, and onResume rechecks the
 * permission each time the screen returns to the foreground, popping the back stack when it is
 * granted.
 */
package get.dukan.store.app.presentation.view.main

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.dallevik.core.util.hide
import get.cari.store.app.R
import get.dukan.store.app.databinding.FragmentLayoutPermissionBinding
import get.dukan.store.app.presentation.view.base.BaseFragment

class OverlayPermissionRequestFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; the setup methods read it, so they must run after the view is
     * created.
     */
    private lateinit var binding: FragmentLayoutPermissionBinding

    override fun setupListeners() {
    }

    override fun setupObservers() {
        binding.continueButton.setOnClickListener(
            MainClickListener(
                this,
                1
            )
        )
    }

    override fun setupViews() {
        hide(binding.viewToolbar.backImageView)
        binding.viewToolbar.titleTextView.text = getString(R.string.display_pop_permission)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLayoutPermissionBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (Settings.canDrawOverlays(requireActivity()))
            try {
                findNavController().popBackStack()
            } catch (_: Exception) {
            }
    }
}
