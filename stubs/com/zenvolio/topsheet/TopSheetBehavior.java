// Stand-in for the topsheet library (com.zenvolio.topsheet), which no registry serves: the behavior
// of a sheet that hangs from the top of a CoordinatorLayout. The dragging and settling are the
// project's own util/topSheet/TopSheetBehavior; this adds the library's from(View) and isDraggable.
package com.zenvolio.topsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class TopSheetBehavior<V extends View>
        extends get.dukan.store.app.presentation.util.topSheet.TopSheetBehavior<V> {

    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    public TopSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The TopSheetBehavior that lays out the given child of a CoordinatorLayout. */
    @SuppressWarnings("unchecked")
    public static <V extends View> TopSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof TopSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with TopSheetBehavior");
        }
        return (TopSheetBehavior<V>) behavior;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }
}
