package com.google.android.datatransport.runtime;

import android.text.Editable;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.material.textfield.TextInputLayout;

/**
 * An activity's window-insets padding, picked by the mode. The overrides countLength and
 * onSchedule ignore the mode and behave the same for every instance.
 */
public final class a implements TransportScheduleCallback, TextInputLayout.LengthCounter, OnApplyWindowInsetsListener {
    // Selects which behaviour the shared callback methods perform
    public final int mode;

    public a(int i) {
        this.mode = i;
    }

    @Override
    public final int countLength(Editable editable) {
        // A null Editable counts as length 0 instead of throwing.
        return editable != null ? editable.length() : 0;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        WindowInsetsCompat result;
        // Cases 21 and 22 apply the same padding, but 22 returns WindowInsetsCompat.CONSUMED instead of
        // passing the incoming insets on.
        switch (this.mode) {
            case 21:
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                result = windowInsetsCompat;
                break;
            case 22:
                Insets mainInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
                view.setPadding(mainInsets.left, mainInsets.top, mainInsets.right, mainInsets.bottom);
                result = WindowInsetsCompat.CONSUMED;
                break;
            default:
                Insets imeInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.ime());
                Insets systemBarInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                // The bottom padding takes the larger of the two bottom insets; for example,
                // the keyboard 48 and the system bars 0 give 48.
                int max = Math.max(imeInsets.bottom, systemBarInsets.bottom);
                Insets paddingInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
                // Left, top and right still come from the system bars and cutout; only the bottom is replaced.
                view.setPadding(paddingInsets.left, paddingInsets.top, paddingInsets.right, max);
                result = windowInsetsCompat;
                break;
        }
        return result;
    }

    @Override
    public final void onSchedule(Exception exc) {
    }
}
