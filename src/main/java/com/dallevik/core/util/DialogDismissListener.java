/*
 * Click listener that closes the given dialog when the view is clicked. Which constructor is used
 * sets kind to 0 or 1, but both branches of onClick call dismiss the same way.
 */
package com.dallevik.core.util;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;

    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        kind = 0;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }

    // The second argument only selects this variant; it is not stored.
    public DialogDismissListener(Dialog dialog, Object source) {
        kind = 1;
        this.dialog = dialog;
    }
}
