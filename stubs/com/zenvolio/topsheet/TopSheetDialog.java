// Stand-in for the topsheet library (com.zenvolio.topsheet), which no registry serves: a dialog whose
// content sits in a sheet (FrameLayout R.id.design_top_sheet) at the top of the screen, laid out by
// TopSheetBehavior and opened expanded.
package com.zenvolio.topsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zenvolio.topsheet.databinding.TopSheetDialogBinding;

import get.cari.store.app.R;

public class TopSheetDialog extends AppCompatDialog {

    private TopSheetBehavior<FrameLayout> behavior;

    public TopSheetDialog(Context context) {
        this(context, 0);
    }

    public TopSheetDialog(Context context, @StyleRes int theme) {
        super(context, theme);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.TOP);
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(wrapInSheet(getLayoutInflater().inflate(layoutResId, null, false)));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapInSheet(view));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInSheet(view));
    }

    public TopSheetBehavior<FrameLayout> getBehavior() {
        return behavior;
    }

    private View wrapInSheet(View content) {
        TopSheetDialogBinding binding = TopSheetDialogBinding.inflate(getLayoutInflater());
        FrameLayout sheet = binding.getRoot().findViewById(R.id.design_top_sheet);
        behavior = new TopSheetBehavior<>(getContext(), null);
        behavior.state = TopSheetBehavior.STATE_EXPANDED;
        ((CoordinatorLayout.LayoutParams) sheet.getLayoutParams()).setBehavior(behavior);
        sheet.removeAllViews();
        sheet.addView(content);
        return binding.getRoot();
    }
}
