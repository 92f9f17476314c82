/*
 * CoordinatorLayout behavior that keeps a view pinned to the top of its parent and lets it be
 * dragged vertically. The view moves between expanded (top 0), collapsed (only peekHeight showing,
 * top at collapsedOffset) and, when hideable, hidden (top at minus its height). onLayoutChild must
 * run before any touch or nested-scroll handling: it computes collapsedOffset, creates the
 * ViewDragHelper and fills the weak references to the sheet and its first nested-scrolling
 * descendant, which the other methods dereference. Touches pass through onInterceptTouchEvent and
 * onTouchEvent into the drag helper and dragCallback. Nested scrolls move the sheet directly in
 * onNestedPreScroll and settle in onStopNestedScroll. Each release picks a target state, then
 * either applies it at once or animates there with SettleRunnable. Only the state integer is saved
 * and restored.
 */
package get.dukan.store.app.presentation.util.topSheet;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.AbsSavedState;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class TopSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    /**
     * Scales the release velocity into a projected extra distance in isPastThreshold; for example,
     * -1000 px/s adds -100 px.
     */
    private static final float HIDE_FRICTION = 0.1f;
    /**
     * The sheet hides once its projected top is more than half a peekHeight above collapsedOffset.
     */
    private static final float HIDE_THRESHOLD = 0.5f;

    /**
     * Holds one of the STATE_ constants, and starts collapsed.
     */
    public int state = STATE_COLLAPSED;

    public final boolean hideable;

    /**
     * Pixel height left visible when collapsed, read from the behavior_peekHeight attribute.
     * Negative values become 0.
     */
    public final int peekHeight;

    /**
     * Top of the collapsed sheet, recomputed on every layout as max(-height, -(height -
     * peekHeight)). Height 400 with peek 100 gives -300.
     */
    public int collapsedOffset;

    /**
     * Set in onLayoutChild and null before the first layout, so methods that dereference it
     * require a prior layout.
     */
    public WeakReference viewRef;

    public ViewDragHelper dragHelper;

    /**
     * Refers to the first NestedScrollingChild found under the sheet at the last layout. The
     * reference exists after layout, though its target may be null.
     */
    public WeakReference nestedScrollingChildRef;

    public final ViewDragHelper.Callback dragCallback =
            new ViewDragHelper.Callback() {

                @Override
                public int clampViewPositionVertical(View child, int top, int dy) {
                    int targetTop;
                    if (hideable) {
                        targetTop = -child.getHeight();
                    } else {
                        targetTop = collapsedOffset;
                    }
                    if (top < targetTop) {
                        return targetTop;
                    }
                    return Math.min(top, 0);
                }

                @Override
                public int clampViewPositionHorizontal(View child, int left, int dx) {
                    // Horizontal drags are cancelled by returning the current left.
                    return child.getLeft();
                }

                @Override
                public void onViewDragStateChanged(int state) {
                    // Only the start of a drag is reported here. Settling and the final state come
                    // from onViewReleased and SettleRunnable.
                    if (state == ViewDragHelper.STATE_DRAGGING) {
                        setState(STATE_DRAGGING);
                    }
                }

                @Override
                public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                    View bottomSheet = (View) viewRef.get();
                }

                @Override
                public void onViewReleased(View releasedChild, float xVel, float yVel) {
                    // A downward fling (positive yVel) expands. Otherwise a hideable sheet past
                    // the threshold hides, a release with no velocity snaps to the nearer of 0 and
                    // collapsedOffset, and an upward fling collapses. With collapsedOffset -300, a
                    // still release at -100 expands, because 200 is greater than 100.
                    int top;
                    int targetState;
                    if (yVel > 0) {
                        top = 0;
                        targetState = STATE_EXPANDED;
                    } else if (hideable && isPastThreshold(releasedChild, yVel)) {
                        top = -((View) viewRef.get()).getHeight();
                        targetState = STATE_HIDDEN;
                    } else if (yVel == 0f) {
                        int currentTop = releasedChild.getTop();
                        if (Math.abs(currentTop - collapsedOffset)
                                > Math.abs(currentTop)) {
                            top = 0;
                            targetState = STATE_EXPANDED;
                        } else {
                            top = collapsedOffset;
                            targetState = STATE_COLLAPSED;
                        }
                    } else {
                        top = collapsedOffset;
                        targetState = STATE_COLLAPSED;
                    }
                    // A true result means the view still has to move, so the state stays SETTLING
                    // until the posted runnable finds the animation done.
                    if (dragHelper.settleCapturedViewAt(releasedChild.getLeft(), top)) {
                        setState(STATE_SETTLING);
                        SettleRunnable runnable = new SettleRunnable(releasedChild, targetState);
                        releasedChild.postOnAnimation(runnable);
                    } else {
                        setState(targetState);
                    }
                }

                @Override
                public int getViewVerticalDragRange(View child) {
                    if (hideable) {
                        return child.getHeight();
                    } else {
                        return 0 - collapsedOffset;
                    }
                }

                @Override
                public boolean tryCaptureView(View child, int pointerId) {
                    // touchInChild is true when the gesture began inside the scrolling child,
                    // which leaves that gesture to the content.
                    if (state == STATE_DRAGGING || touchInChild) {
                        return false;
                    }
                    if (state == STATE_EXPANDED && activePointerId == pointerId) {
                        View scroll = (View) nestedScrollingChildRef.get();
                        if (scroll != null && scroll.canScrollVertically(-1)) {
                            // Let the content scroll up
                            return false;
                        }
                    }
                    // Only the view stored at the last layout can be captured.
                    return viewRef != null && viewRef.get() == child;
                }
            };

    /**
     * Caps the velocity computed in onStopNestedScroll.
     */
    public final float maxFlingVelocity;

    public static final int STATE_EXPANDED = 3;

    public static final int STATE_COLLAPSED = 4;

    public static final int STATE_DRAGGING = 1;

    public static final int STATE_SETTLING = 2;

    public static final int STATE_HIDDEN = 5;

    /**
     * Set when ACTION_DOWN lands inside the scrolling child, and cleared on up or cancel.
     */
    public boolean touchInChild;
    /**
     * Last dy seen in onNestedPreScroll. Its sign decides the target in onStopNestedScroll.
     */
    public int nestedDy;
    /**
     * Y of the last ACTION_DOWN, used for touch-slop checks in both touch methods.
     */
    public int initialY;
    public VelocityTracker velocityTracker;
    /**
     * True when the gesture began neither in the scrolling child nor on the sheet, so it is
     * neither dragged nor consumed.
     */
    public boolean touchIgnored;
    /**
     * -1 means no pointer is tracked. It is set only when the down lands in the scrolling child.
     */
    public int activePointerId;
    public boolean nestedScrolled;
    /** False keeps the sheet where it is: touches are neither intercepted nor dragged. */
    public boolean draggable = true;

    public TopSheetBehavior(Context context, AttributeSet attrs) {
        // The layout attributes are read from the Material bottom-sheet styleable, so peekHeight
        // and hideable come from behavior_peekHeight and behavior_hideable.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.BottomSheetBehavior_Layout);
        peekHeight = Math.max(0, attributes.getDimensionPixelSize(R.styleable.BottomSheetBehavior_Layout_behavior_peekHeight, 0));
        Reference ref = viewRef;
        if (ref != null && ref.get() != null) {
            collapsedOffset = Math.max(-((View) viewRef.get()).getHeight(),
                    -(((View) viewRef.get()).getHeight() - peekHeight));
        }
        hideable = attributes.getBoolean(R.styleable.BottomSheetBehavior_Layout_behavior_hideable, false);
        attributes.getBoolean(R.styleable.BottomSheetBehavior_Layout_behavior_skipCollapsed, false);
        attributes.recycle();
        ViewConfiguration configuration = ViewConfiguration.get(context);
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * Depth-first search that returns the view itself or the first descendant implementing
     * NestedScrollingChild, or null when none exists. A matching ViewGroup is returned before its
     * children are searched.
     */
    public static View findScrollingChild(View view) {
        if (view instanceof NestedScrollingChild) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0,
                 count = group.getChildCount(); i < count; i++) {
                View scrollingChild = findScrollingChild(group.getChildAt(i));
                if (scrollingChild != null) {
                    return scrollingChild;
                }
            }
        }
        return null;
    }

    /**
     * Repeating the current state does nothing. A new state is only recorded. viewRef must already
     * be set by onLayoutChild, because it is dereferenced here.
     */
    public final void setState(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        View bottomSheet = (View) viewRef.get();
    }

    /**
     * With collapsedOffset -300, peek 100, top -320 and yVel -1000, the projected top is -420.
     * Then |−420+300|/100 = 1.2, which exceeds 0.5, so the sheet hides. With a peekHeight of 0,
     * the float division yields Infinity (hide) unless the distance is exactly 0, which yields NaN
     * (no hide).
     */
    public final boolean isPastThreshold(View child, float yVel) {
        if (child.getTop() > collapsedOffset) {
            // It should not hide, but collapse.
            return false;
        }
        float currentTop = child.getTop() + yVel * HIDE_FRICTION;
        return (Math.abs(currentTop - collapsedOffset) / (float) peekHeight)
                > HIDE_THRESHOLD;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        if (!draggable) {
            return false;
        }
        if (!child.isShown()) {
            return false;
        }
        int action = event.getActionMasked();
        // A down that arrives while the sheet is already dragging is consumed without reaching the
        // drag helper.
        if (state == STATE_DRAGGING && action == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (dragHelper != null) {
            dragHelper.processTouchEvent(event);
            // The following part is required to reset the event tracking
            if (action == MotionEvent.ACTION_DOWN) {
                activePointerId = -1;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
            }
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(event);
            // Captures the sheet manually once the finger has moved more than the touch slop from
            // initialY, in case the helper did not capture it itself.
            if (action == MotionEvent.ACTION_MOVE && !touchIgnored) {
                if (Math.abs(initialY - event.getY()) > dragHelper.getTouchSlop()) {
                    dragHelper.captureChildView(child, event.getPointerId(event.getActionIndex()));
                }
            }
        }
        // Every event is consumed except those of a gesture that started outside both the sheet
        // and the scrolling child.
        return !touchIgnored;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        if (!draggable) {
            return false;
        }
        if (!child.isShown()) {
            // If the child is not visible, abort.
            return false;
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            activePointerId = -1;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        int initialX;
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                initialX = (int) ev.getX();
                initialY = (int) ev.getY();
                // nestedScrollingChildRef must already exist here, so a layout must precede the
                // first touch.
                View scroll = (View) nestedScrollingChildRef.get();
                if (scroll != null && parent.isPointInChildBounds(scroll, initialX, initialY)) {
                    activePointerId = ev.getPointerId(ev.getActionIndex());
                    touchInChild = true;
                }
                // A down inside the scrolling child sets activePointerId, so it is never ignored
                // even if outside the sheet bounds.
                touchIgnored = activePointerId == -1
                        && !parent.isPointInChildBounds(child, initialX, initialY);
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                touchInChild = false;
                activePointerId = -1;
                // The ignored flag is cleared at the end of the gesture, so the next gesture
                // starts fresh.
                if (touchIgnored) {
                    touchIgnored = false;
                    return false;
                }
                break;
        }
        if (!touchIgnored && dragHelper.shouldInterceptTouchEvent(ev)) {
            return true;
        }
        // Intercept a vertical move that starts outside the scrolling child
        View scroll = (View) nestedScrollingChildRef.get();
        return action == MotionEvent.ACTION_MOVE && scroll != null
                && !touchIgnored
                && state != STATE_DRAGGING
                && !parent.isPointInChildBounds(scroll, (int) ev.getX(), (int) ev.getY())
                && Math.abs(initialY - ev.getY()) > dragHelper.getTouchSlop();
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, float velocityX, float velocityY) {
        // Consumes flings from the scrolling child unless the sheet is expanded, so the content
        // flings only when the sheet is fully open.
        return (directTargetChild == nestedScrollingChildRef.get())
                && (state != STATE_EXPANDED);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child,
                     View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Per-scroll tracking is reset, and only vertical nested scrolls are accepted.
        nestedDy = 0;
        nestedScrolled = false;
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout parent, View child, View target, int dx,
                  int dy, int[] consumed, int type) {
        if (target != nestedScrollingChildRef.get()) {
            return;
        }
        int currentTop = child.getTop();
        int newTop = currentTop - dy;

        int top;
        if (dy > 0) { // Upward
            // Only move the sheet when the content cannot scroll further
            if (!target.canScrollVertically(1)) {
                // Clamps at collapsed when not hideable. With currentTop -280, collapsedOffset
                // -300 and dy 50, newTop is -330, so only 20 is consumed and the sheet stops at
                // -300. A hideable sheet is not clamped.
                if (newTop < collapsedOffset && !hideable) {
                    top = currentTop - collapsedOffset;
                    consumed[1] = top;
                    child.offsetTopAndBottom(-top);
                    setState(STATE_COLLAPSED);
                } else {
                    consumed[1] = dy;
                    child.offsetTopAndBottom(-dy);
                    setState(STATE_DRAGGING);
                }
            }
        } else if (dy < 0) { // Downward
            // Downward scrolls move the sheet before the content. Once newTop would pass 0, it
            // snaps to 0. For example, currentTop -10 with dy -30 consumes -10 and expands.
            if (newTop < 0) {
                consumed[1] = dy;
                child.offsetTopAndBottom(-dy);
                setState(STATE_DRAGGING);
            } else {
                consumed[1] = currentTop;
                child.offsetTopAndBottom(-currentTop);
                setState(STATE_EXPANDED);
            }
        }
        child.getTop();
        View bottomSheet = (View) viewRef.get();
        nestedDy = dy;
        nestedScrolled = true;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
        // A sheet already at top 0 is marked expanded, even if the scroll came from another
        // target.
        if (child.getTop() == 0) {
            setState(STATE_EXPANDED);
            return;
        }
        if (target != nestedScrollingChildRef.get() || !nestedScrolled) {
            return;
        }
        int top;
        int targetState;
        // A last move that was upward or zero may hide, collapse or snap to the nearer end. A
        // downward last move always expands.
        if (nestedDy >= 0) {
            boolean hide = false;
            if (hideable) {
                // Velocity is measured in pixels per second (units of 1000 ms) and capped at
                // maxFlingVelocity, then read for the tracked pointer.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float yVelocity = velocityTracker.getYVelocity(activePointerId);
                hide = isPastThreshold(child, yVelocity);
            }
            if (hide) {
                targetState = STATE_HIDDEN;
                top = -child.getHeight();
            } else if (nestedDy == 0) {
                int currentTop = child.getTop();
                if (Math.abs(currentTop - collapsedOffset) > Math.abs(currentTop)) {
                    targetState = STATE_EXPANDED;
                    top = 0;
                } else {
                    targetState = STATE_COLLAPSED;
                    top = collapsedOffset;
                }
            } else {
                targetState = STATE_COLLAPSED;
                top = collapsedOffset;
            }
        } else {
            top = 0;
            targetState = STATE_EXPANDED;
        }
        // A true result means movement remains, so SettleRunnable polls until settling ends and
        // then applies targetState.
        if (dragHelper.smoothSlideViewTo(child,
                child.getLeft(), top)) {
            setState(STATE_SETTLING);
            SettleRunnable runnable = new SettleRunnable(child, targetState);
            child.postOnAnimation(runnable);
        } else {
            setState(targetState);
        }
        nestedScrolled = false;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View child, int i) {
        if (coordinatorLayout.getFitsSystemWindows()
                && !child.getFitsSystemWindows()) {
            child.setFitsSystemWindows(true);
        }
        // Captured before the parent layout, so a sheet that is mid-drag or settling can be put
        // back at the same top.
        int savedTop = child.getTop();
        // First let the parent lay it out
        coordinatorLayout.onLayoutChild(child, i);
        // Recomputed on every layout, so changes in the sheet's height take effect immediately.
        collapsedOffset = Math.max(-child.getHeight(),
                -(child.getHeight() - peekHeight));
        // offsetTopAndBottom shifts relative to the position the parent just assigned. Expanded
        // keeps that position. Hidden applies only when hideable; a non-hideable sheet in that
        // state gets no offset.
        if (state == STATE_EXPANDED) {
            child.offsetTopAndBottom(0); // top-aligned
        } else if (hideable && state == STATE_HIDDEN) {
            child.offsetTopAndBottom(-child.getHeight());
        } else if (state == STATE_COLLAPSED) {
            child.offsetTopAndBottom(collapsedOffset);
        } else if (state == STATE_DRAGGING || state == STATE_SETTLING) {
            child.offsetTopAndBottom(savedTop - child.getTop());
        }
        // The helper is created once and kept across layouts, while both references are refreshed
        // on every layout.
        if (dragHelper == null) {
            dragHelper = ViewDragHelper.create(coordinatorLayout, dragCallback);
        }
        viewRef = new WeakReference<>(child);
        nestedScrollingChildRef = new WeakReference<>(findScrollingChild(child));
        return true;
    }

    @Override
    public void onRestoreInstanceState(CoordinatorLayout parent, View child, Parcelable state) {
        // Transient states are not restored. A sheet saved while dragging or settling comes back
        // collapsed.
        SavedState ss = ((SavedState) state);
        int savedState = ss.state;
        if (savedState == STATE_DRAGGING || savedState == STATE_SETTLING) {
            this.state = STATE_COLLAPSED;
        } else {
            this.state = savedState;
        }
    }

    @Override
    public Parcelable onSaveInstanceState(CoordinatorLayout parent, View child) {
        return new SavedState(state);
    }

    /**
     * Parcels the superclass state followed by one int holding the sheet state.
     */
    public static class SavedState extends androidx.customview.view.AbsSavedState {
        @TopSheetBehavior.State
        public final int state;

        public SavedState(Parcel source, ClassLoader loader) {
            super(source, loader);
            state = source.readInt();
        }

        public SavedState(@TopSheetBehavior.State int state) {
            super(AbsSavedState.EMPTY_STATE);
            this.state = state;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(state);
        }

        /**
         * The creator without a loader passes null as the class loader to the parcel constructor.
         */
        public static final Creator<SavedState> CREATOR =
                new ClassLoaderCreator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in, ClassLoader loader) {
                        return new SavedState(in, loader);
                    }

                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in, null);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }

    /**
     * Runs on animation frames, re-posting itself while the outer dragHelper keeps settling, and
     * applies targetState once movement stops or the helper is null.
     */
    public class SettleRunnable implements Runnable {

        public final View view;

        public final int targetState;

        public SettleRunnable(View view, int targetState) {
            this.view = view;
            this.targetState = targetState;
        }

        @Override
        public void run() {
            boolean continueSettling = dragHelper != null && dragHelper.continueSettling(true);
            if (continueSettling) {
                view.postOnAnimation(this);
            } else {
                setState(targetState);
            }
        }
    }

    public static abstract class TopSheetCallback {
    }

    /**
     * Source-only marker applied to the saved state value.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }

}
