/*
 * Handles clicks in the language dialog by index: 0 picks Arabic, 1 picks English, and any other
 * index dismisses the dialog without changing anything.
 */
package get.dukan.store.app.presentation.view.language_selection;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.dallevik.core.util.Lang;

import kotlinx.coroutines.BuildersKt;

public final class LanguageSelectionClickListener implements View.OnClickListener {
    public final int index;
    public final LanguageDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // Without a session the language is only changed locally
                if (!fragment.getViewModel().userSession.isLoggedIn()) {
                    fragment.changeLanguage(Lang.ARABIC);
                    return;
                }
                // For a logged-in user the choice goes through the view model as the short code
                // "ar" ("en" in the English branch) instead of being applied directly in the
                // fragment.
                fragment.getViewModel().selectLanguage("ar");
                return;
            case 1:
                if (!fragment.getViewModel().userSession.isLoggedIn()) {
                    fragment.changeLanguage(Lang.ENGLISH);
                    return;
                }
                fragment.getViewModel().selectLanguage("en");
                return;
            default:
                fragment.dismiss();
                return;
        }
    }

    public LanguageSelectionClickListener(LanguageDialogFragment languageDialogFragment, int index) {
        this.index = index;
        this.fragment = languageDialogFragment;
    }
}
