package app.bottomsheet;

import android.view.View;

import com.bumptech.glide.d_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

import dragging.DragCallback;

/**
 * Drag callback that passes sheet drags to the behavior and picks the state the sheet settles in
 * when it is released.
 */
public final class BottomSheetCallback extends DragCallback {

    public final BottomSheetBehavior behavior;

    public BottomSheetCallback(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final int getVerticalRange() {
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        // clampVertical uses this as the largest allowed top. It is p0 when e0 is set, otherwise
        // c0.
        return bottomSheetBehavior.e0 ? bottomSheetBehavior.p0 : bottomSheetBehavior.c0;
    }

    @Override
    public final void onPositionChanged(View view, int left, int top) {
        // Only the new top is passed on, because clampHorizontal keeps left fixed.
        behavior.z(top);
    }

    @Override
    public final void onStateChanged(int newState) {
        if (newState == 1) {
            BottomSheetBehavior bottomSheetBehavior = this.behavior;
            if (bottomSheetBehavior.g0)
                bottomSheetBehavior.J(1);
        }
    }

    @Override
    public final boolean canCapture(View view, int pointerId) {
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        int state = bottomSheetBehavior.h0;
        // No capture while the behavior is already in state 1 or while x0 is set.
        if (state == 1) {
            return false;
        }
        if (this.behavior.x0) {
            return false;
        }
        // In state 3, the v0 pointer is not captured while the nested scrolling child can still
        // scroll up, so that child's scroll wins over the sheet drag.
        if (state == 3 && this.behavior.v0 == pointerId) {
            Reference weakRef = this.behavior.r0;
            View nestedScrollingChild = weakRef != null ? (View) weakRef.get() : null;
            if (nestedScrollingChild != null) {
                if (nestedScrollingChild.canScrollVertically(-1)) {
                    return false;
                }
            }
        }
        System.currentTimeMillis();
        Reference weakRef = this.behavior.q0_3;
        // Only the view held in q0_3 can be captured. A missing or cleared reference refuses every
        // capture.
        return weakRef != null && weakRef.get() == view;
    }

    @Override
    public final int clampVertical(View view, int position) {
        return d_2.n(position, this.behavior.C(), this.getVerticalRange());
    }

    @Override
    public final int clampHorizontal(View view, int position) {
        // Returning the current left locks all horizontal movement.
        return view.getLeft();
    }

    // Chooses the state to settle into from the release velocity and position.
    @Override
    public final void onReleased(View releasedChild, float xVelocity, float yVelocity) {
        int targetState;
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        // Upward releases (negative yVelocity) go to the else branch at the bottom. Zero and
        // downward releases are handled here.
        if (!(yVelocity < 0.0F)) {
            if (bottomSheetBehavior.e0 && bottomSheetBehavior.K(releasedChild, yVelocity)) {
                if (!(Math.abs(xVelocity) < Math.abs(yVelocity)) || !(yVelocity > bottomSheetBehavior.z)) {
                    int top = releasedChild.getTop();
                    int parentHeight = bottomSheetBehavior.p0;
                    // Past the midpoint between C() and p0 the sheet goes to state 5. For example,
                    // C()=0 and p0=1000 put the cutoff at 500.
                    if (!(top > (bottomSheetBehavior.C() + parentHeight) / 2)) {
                        if (bottomSheetBehavior.x
                                || Math.abs(releasedChild.getTop() - bottomSheetBehavior.C()) < Math.abs(releasedChild.getTop() - bottomSheetBehavior.a0_3)) {
                            targetState = 3;
                        } else {
                            targetState = 6;
                        }
                    } else {
                        targetState = 5;
                    }
                } else {
                    targetState = 5;
                }
            } else if (yVelocity != 0.0F && !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                int top = releasedChild.getTop();
                if (!bottomSheetBehavior.x && Math.abs(top - bottomSheetBehavior.a0_3) < Math.abs(top - bottomSheetBehavior.c0)) {
                    targetState = 6;
                } else {
                    targetState = 4;
                }
            } else {
                int top = releasedChild.getTop();
                if (bottomSheetBehavior.x) {
                    if (Math.abs(top - bottomSheetBehavior.Z) < Math.abs(top - bottomSheetBehavior.c0)) {
                        targetState = 3;
                    } else {
                        targetState = 4;
                    }
                } else {
                    int anchorOffset = bottomSheetBehavior.a0_3;
                    if (top < anchorOffset) {
                        // This compares top itself, its distance from 0 rather than from C(), with
                        // its distance to c0. For example, top=100 and c0=400 gives 100 < 300, so
                        // state 3.
                        if (top < Math.abs(top - bottomSheetBehavior.c0)) {
                            targetState = 3;
                        } else {
                            targetState = 6;
                        }
                    } else if (Math.abs(top - anchorOffset) < Math.abs(top - bottomSheetBehavior.c0)) {
                        targetState = 6;
                    } else {
                        targetState = 4;
                    }
                }
            }
        } else {
            if (!bottomSheetBehavior.x) {
                int top = releasedChild.getTop();
                System.currentTimeMillis();
                int peek = bottomSheetBehavior.a0_3;
                // Below a0_3 an upward release stops at 6. At or above it, the sheet goes to 3.
                if (top > peek) {
                    targetState = 6;
                } else {
                    targetState = 3;
                }
            } else {
                targetState = 3;
            }
        }

        bottomSheetBehavior.getClass();
        bottomSheetBehavior.L(targetState, releasedChild, true);
    }

}
