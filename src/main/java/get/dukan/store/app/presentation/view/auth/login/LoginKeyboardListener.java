/*
 * Receives keyboard open and close events for a LoginFragment and ignores them, since
 * onVisibilityChanged has an empty body.
 */
package get.dukan.store.app.presentation.view.auth.login;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public final class LoginKeyboardListener implements KeyboardVisibilityEventListener {
    public final LoginFragment fragment;

    @Override
    public final void onVisibilityChanged(boolean isOpen) {
    }

    public LoginKeyboardListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }
}
