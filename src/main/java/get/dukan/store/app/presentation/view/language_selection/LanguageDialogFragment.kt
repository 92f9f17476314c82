/*
 * Shows a dialog for picking the app language and highlights the language currently set.
 * onCreateView inflates the binding, then onViewCreated styles the rows and wires the clicks
 * before it observes the view model. A tap on a row hands this fragment and a row index to
 * LanguageSelectionClickListener. When the view model emits "en" or "ar", changeLanguage closes
 * the dialog, sets the app-wide locale through AppCompatDelegate and, inside MainActivity, posts a
 * home-refresh event. The view model's progress state shows or hides a shared loading indicator.
 */
package get.dukan.store.app.presentation.view.language_selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import com.dallevik.core.util.Lang
import com.dallevik.core.util.LangHelper
import com.mindorks.nybus.NYBus
import get.cari.store.app.R
import get.dukan.store.app.databinding.FragmentLanguageDialogBinding
import get.dukan.store.app.presentation.util.ProgressLoadingHelper
import get.dukan.store.app.presentation.view.base.BaseDialogFragment
import get.dukan.store.app.presentation.view.base.IBaseViewModel
import get.dukan.store.app.presentation.view.main.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class LanguageDialogFragment : BaseDialogFragment(
    R.layout.fragment_language_dialog
) {

    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentLanguageDialogBinding

    /**
     * Koin resolves this through languageDialogModule, scoped to this fragment.
     */
    val viewModel: LanguageDialogViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLanguageDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // The observers are bound to viewLifecycleOwner, which exists only once the view has been
        // created.
        setupViewModel()
    }

    private fun setupViews() {
        //Check selected language
        val language = LangHelper.getLanguage()
        // Any other value, including null, leaves both rows with the styling set in the layout.
        if (language == "ar") {
            binding.arabicLanguageLayout.setBackgroundResource(R.drawable.bg_rounded_select_language_selected)
            binding.arabicTitleTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.englishLanguageLayout.setBackgroundResource(R.drawable.bg_rounded_stroke)
            binding.englishTitleTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color))
        } else if (language == "en") {
            binding.englishLanguageLayout.setBackgroundResource(R.drawable.bg_rounded_select_language_selected)
            binding.englishTitleTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.arabicLanguageLayout.setBackgroundResource(R.drawable.bg_rounded_stroke)
            binding.arabicTitleTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color))
        }

        binding.closeImageView.setOnClickListener {
            dismiss()
        }

        binding.arabicLanguageLayout.setOnClickListener {
            // The Arabic row passes index 0 and the English row passes index 1.
            LanguageSelectionClickListener(this, 0).onClick(it)
        }

        binding.englishLanguageLayout.setOnClickListener {
            LanguageSelectionClickListener(this, 1).onClick(it)
        }
    }

    private fun setupViewModel() {
        viewModel.getProgress().observe(viewLifecycleOwner) {
            // Every state other than PREPARING hides the indicator.
            if (it == IBaseViewModel.Progress.PREPARING) {
                context?.let { context -> ProgressLoadingHelper.getInstance().show(context) }
            } else {
                ProgressLoadingHelper.getInstance().dismiss()
            }
        }

        // Values other than "en" and "ar" are ignored.
        viewModel.languageSelectedEvent.observe(viewLifecycleOwner) {
            if (it == "en") {
                changeLanguage(Lang.ENGLISH)
            } else if (it == "ar") {
                changeLanguage(Lang.ARABIC)
            }
        }
    }

    /**
     * The language tag joins lang.flag and lang.locale with a hyphen. The dialog is dismissed
     * before the locale is applied, because setApplicationLocales can recreate the activities that
     * are running.
     */
    fun changeLanguage(lang: Lang) {
        dismiss()
        AppCompatDelegate.setApplicationLocales(
            LocaleListCompat.forLanguageTags(
                "${lang.flag}-${lang.locale}"
            )
        )

        // Only a MainActivity host gets the refresh, sent as an empty string on the REFRESH_HOME
        // channel.
        if (activity is MainActivity) {
            NYBus.get().post("", "REFRESH_HOME")
        }
    }

}
