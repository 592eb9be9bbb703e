package com.google.android.material.bottomsheet;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Material's BottomSheetBehavior: the minified members app.bottomsheet reads, with Material's hide, slide and settle rules. */
public class BottomSheetBehavior {
    private static final int STATE_EXPANDED = 3;
    private static final int STATE_COLLAPSED = 4;
    private static final int STATE_HIDDEN = 5;
    private static final int STATE_HALF_EXPANDED = 6;

    private static final float HIDE_THRESHOLD = 0.5f;
    private static final float HIDE_FRICTION = 0.1f;

    /** fitToContents */
    public boolean x = true;
    /** peekHeight */
    public int A;
    /** fitToContentsOffset */
    public int Z;
    /** halfExpandedOffset */
    public int a0_3;
    /** collapsedOffset */
    public int c0;
    /** hideable */
    public boolean e0;
    /** skipCollapsed */
    public boolean f0;
    /** draggable */
    public boolean g0 = true;
    /** state */
    public int h0 = STATE_COLLAPSED;
    /** parentHeight */
    public int p0;
    /** viewRef: the sheet */
    public WeakReference<View> q0_3;
    /** nestedScrollingChildRef */
    public WeakReference<View> r0;
    /** activePointerId */
    public int v0 = -1;
    /** touchingScrollingChild */
    public boolean x0;
    /** significant velocity threshold */
    public int z = 500;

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
    public int C() {
        return x ? Z : 0;
    }

    /** Dispatches the slide of the sheet to top: 0 collapsed, 1 expanded, negative below collapsed. */
    public void z(int top) {
        View sheet = q0_3 != null ? q0_3.get() : null;
        if (sheet == null || callbacks.isEmpty()) {
            return;
        }
        int range = top > c0 || c0 == C() ? p0 - c0 : c0 - C();
        float slideOffset = range == 0 ? 0f : (float) (c0 - top) / range;
        for (BottomSheetCallback callback : callbacks) {
            callback.onSlide(sheet, slideOffset);
        }
    }

    /** Sets the state and tells the callbacks. */
    public void J(int state) {
        if (h0 == state) {
            return;
        }
        h0 = state;
        View sheet = q0_3 != null ? q0_3.get() : null;
        if (sheet != null) {
            for (BottomSheetCallback callback : callbacks) {
                callback.onStateChanged(sheet, state);
            }
        }
    }

    /** Whether a sheet released with this velocity should hide (Material's shouldHide). */
    public boolean K(View child, float yVelocity) {
        if (f0) {
            return true;
        }
        if (child.getTop() < c0) {
            return false;
        }
        float newTop = child.getTop() + yVelocity * HIDE_FRICTION;
        return Math.abs(newTop - c0) / (float) A > HIDE_THRESHOLD;
    }

    /** Settles the sheet in state: moves it to that state's top at once and sets the state. */
    public void L(int state, View child, boolean releasing) {
        int top;
        if (state == STATE_COLLAPSED) {
            top = c0;
        } else if (state == STATE_HALF_EXPANDED) {
            top = a0_3;
        } else if (state == STATE_EXPANDED) {
            top = C();
        } else if (e0 && state == STATE_HIDDEN) {
            top = p0;
        } else {
            throw new IllegalArgumentException("Illegal state argument: " + state);
        }
        child.offsetTopAndBottom(top - child.getTop());
        z(top);
        J(state);
    }
}
