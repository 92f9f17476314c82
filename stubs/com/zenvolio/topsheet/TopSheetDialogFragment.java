// Stand-in for the topsheet library (com.zenvolio.topsheet), which no registry serves: a dialog
// fragment shown as a TopSheetDialog.
package com.zenvolio.topsheet;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

public class TopSheetDialogFragment extends AppCompatDialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new TopSheetDialog(requireContext(), getTheme());
    }
}
