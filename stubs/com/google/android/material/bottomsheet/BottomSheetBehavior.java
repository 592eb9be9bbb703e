package com.google.android.material.bottomsheet;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Material's BottomSheetBehavior: the members app.bottomsheet reads, with Material's hide, slide and settle rules. */
public class BottomSheetBehavior {
    /**
     * STATE_SETTLING is absent here, since nothing animates.
     */
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;

    private static final float HIDE_THRESHOLD = 0.5f;
    private static final float HIDE_FRICTION = 0.1f;

    public boolean fitToContents = true;
    public int peekHeight;
    public int fitToContentsOffset;
    public int halfExpandedOffset;
    public int collapsedOffset;
    public boolean hideable;
    public boolean skipCollapsed;
    public boolean draggable = true;
    public int state = STATE_COLLAPSED;
    public int parentHeight;
    /** The sheet. */
    public WeakReference<View> viewRef;
    public WeakReference<View> nestedScrollingChildRef;
    public int activePointerId = -1;
    public boolean touchingScrollingChild;
    public int significantVelocityThreshold = 500;

    private final List<BottomSheetCallback> callbacks = new ArrayList<>();

    /** Material's BottomSheetCallback: told of state changes and slides. */
    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) {
        callbacks.add(callback);
    }

    /** The expanded offset. */
    public int getExpandedOffset() {
        // Without fitToContents this returns 0. Material returns its settable expanded offset
        // instead.
        return fitToContents ? fitToContentsOffset : 0;
    }

    /** Dispatches the slide of the sheet to top: 0 collapsed, 1 expanded, negative below collapsed. */
    public void dispatchOnSlide(int top) {
        View sheet = viewRef != null ? viewRef.get() : null;
        if (sheet == null || callbacks.isEmpty()) {
            return;
        }
        int range = top > collapsedOffset || collapsedOffset == getExpandedOffset()
                ? parentHeight - collapsedOffset : collapsedOffset - getExpandedOffset();
        float slideOffset = range == 0 ? 0f : (float) (collapsedOffset - top) / range;
        for (BottomSheetCallback callback : callbacks) {
            callback.onSlide(sheet, slideOffset);
        }
    }

    /** Sets the state and tells the callbacks. */
    public void setStateInternal(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        View sheet = viewRef != null ? viewRef.get() : null;
        if (sheet != null) {
            for (BottomSheetCallback callback : callbacks) {
                callback.onStateChanged(sheet, state);
            }
        }
    }

    /** Whether a sheet released with this velocity should hide. */
    public boolean shouldHide(View child, float yVelocity) {
        if (skipCollapsed) {
            return true;
        }
        if (child.getTop() < collapsedOffset) {
            return false;
        }
        float newTop = child.getTop() + yVelocity * HIDE_FRICTION;
        return Math.abs(newTop - collapsedOffset) / (float) peekHeight > HIDE_THRESHOLD;
    }

    /** Settles the sheet in state: moves it to that state's top at once and sets the state. */
    public void startSettling(int state, View child, boolean releasing) {
        // Material animates toward the target and reports STATE_SETTLING first, with releasing
        // choosing how it animates. This version ignores releasing, jumps straight to the top,
        // sends one slide and then the final state.
        int top;
        if (state == STATE_COLLAPSED) {
            top = collapsedOffset;
        } else if (state == STATE_HALF_EXPANDED) {
            top = halfExpandedOffset;
        } else if (state == STATE_EXPANDED) {
            top = getExpandedOffset();
        } else if (hideable && state == STATE_HIDDEN) {
            top = parentHeight;
        } else {
            throw new IllegalArgumentException("Illegal state argument: " + state);
        }
        child.offsetTopAndBottom(top - child.getTop());
        dispatchOnSlide(top);
        setStateInternal(state);
    }
}
