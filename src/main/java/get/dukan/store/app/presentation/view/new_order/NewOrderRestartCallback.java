/*
 * No-argument callback that clears the app's notifications and restarts MainActivity. NEW_TASK
 * together with CLEAR_TASK makes the new MainActivity the root of a fresh task in place of the
 * current activities, and finish closes the hosting activity as well.
 */
package get.dukan.store.app.presentation.view.new_order;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import get.dukan.store.app.presentation.view.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NewOrderRestartCallback implements Function0 {
    public final NewOrderFragment fragment;

    @Override
    public final Object invoke() {
        NewOrderFragment newOrderFragment = this.fragment;
        // Notification clearing is skipped when the fragment currently has no context.
        Context context = newOrderFragment.getContext();
        if (context != null) {
            NotificationManagerCompat.from(context).cancelAll();
        }
        // Restart the main screen in a fresh task
        Intent intent = new Intent(newOrderFragment.requireContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        newOrderFragment.startActivity(intent);
        newOrderFragment.requireActivity().finish();
        return Unit.INSTANCE;
    }

    public NewOrderRestartCallback(NewOrderFragment newOrderFragment) {
        this.fragment = newOrderFragment;
    }
}
