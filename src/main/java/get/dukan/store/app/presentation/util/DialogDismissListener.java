/*
 * Dismiss listener whose onDismiss only reads Kotlin's Unit instance, so dismissing a dialog
 * changes nothing.
 */
package get.dukan.store.app.presentation.util;

import android.content.DialogInterface;

import kotlin.Unit;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Unit unit = Unit.INSTANCE;
    }
}
