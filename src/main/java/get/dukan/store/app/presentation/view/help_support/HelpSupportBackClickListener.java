/*
 * Click listener that navigates up from the help and support screen. Unlike the categories back
 * listener, it lets any exception from findNavController or navigateUp propagate.
 */
package get.dukan.store.app.presentation.view.help_support;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

public final class HelpSupportBackClickListener implements View.OnClickListener {
    public final HelpSupportFragment fragment;

    @Override
    public final void onClick(View view) {
        FragmentKt.findNavController(fragment).navigateUp();
    }

    public HelpSupportBackClickListener(HelpSupportFragment helpSupportFragment) {
        this.fragment = helpSupportFragment;
    }
}
