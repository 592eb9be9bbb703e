package app.bottomsheet;

import android.view.View;

import androidx.core.math.MathUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

import androidx.customview.widget.ViewDragHelper;

/**
 * Drag callback that passes sheet drags to the behavior and picks the state the sheet settles in
 * when it is released.
 */
public final class BottomSheetCallback extends ViewDragHelper.Callback {

    public final BottomSheetBehavior behavior;

    public BottomSheetCallback(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final int getViewVerticalDragRange(View child) {
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        // clampViewPositionVertical uses this as the largest allowed top. It is parentHeight when
        // hideable is set, otherwise collapsedOffset.
        return bottomSheetBehavior.hideable ? bottomSheetBehavior.parentHeight : bottomSheetBehavior.collapsedOffset;
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
        // Only the new top is passed on, because clampViewPositionHorizontal keeps left fixed.
        behavior.dispatchOnSlide(top);
    }

    @Override
    public final void onViewDragStateChanged(int newState) {
        if (newState == ViewDragHelper.STATE_DRAGGING) {
            BottomSheetBehavior bottomSheetBehavior = this.behavior;
            if (bottomSheetBehavior.draggable)
                bottomSheetBehavior.setStateInternal(BottomSheetBehavior.STATE_DRAGGING);
        }
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        int state = this.behavior.state;
        // No capture while the behavior is already dragging or while touchingScrollingChild is set.
        if (state == BottomSheetBehavior.STATE_DRAGGING) {
            return false;
        }
        if (this.behavior.touchingScrollingChild) {
            return false;
        }
        // When expanded, the activePointerId pointer is not captured while the nested scrolling
        // child can still scroll up, so that child's scroll wins over the sheet drag.
        if (state == BottomSheetBehavior.STATE_EXPANDED && this.behavior.activePointerId == pointerId) {
            Reference<View> weakRef = this.behavior.nestedScrollingChildRef;
            View nestedScrollingChild = weakRef != null ? weakRef.get() : null;
            if (nestedScrollingChild != null) {
                if (nestedScrollingChild.canScrollVertically(-1)) {
                    return false;
                }
            }
        }
        Reference<View> weakRef = this.behavior.viewRef;
        // Only the view held in viewRef can be captured. A missing or cleared reference refuses every
        // capture.
        return weakRef != null && weakRef.get() == view;
    }

    @Override
    public final int clampViewPositionVertical(View view, int position, int dy) {
        return MathUtils.clamp(position, this.behavior.getExpandedOffset(), this.getViewVerticalDragRange(view));
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int position, int dx) {
        // Returning the current left locks all horizontal movement.
        return view.getLeft();
    }

    // Chooses the state to settle into from the release velocity and position.
    @Override
    public final void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
        int targetState;
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        // Upward releases (negative yVelocity) go to the else branch at the bottom. Zero and
        // downward releases are handled here.
        if (!(yVelocity < 0.0F)) {
            if (bottomSheetBehavior.hideable && bottomSheetBehavior.shouldHide(releasedChild, yVelocity)) {
                if (!(Math.abs(xVelocity) < Math.abs(yVelocity)) || !(yVelocity > bottomSheetBehavior.significantVelocityThreshold)) {
                    int top = releasedChild.getTop();
                    // Past the midpoint between getExpandedOffset() and parentHeight the sheet
                    // hides. For example, getExpandedOffset()=0 and parentHeight=1000 put the
                    // cutoff at 500.
                    if (!(top > (bottomSheetBehavior.getExpandedOffset() + bottomSheetBehavior.parentHeight) / 2)) {
                        if (bottomSheetBehavior.fitToContents
                                || Math.abs(releasedChild.getTop() - bottomSheetBehavior.getExpandedOffset()) < Math.abs(releasedChild.getTop() - bottomSheetBehavior.halfExpandedOffset)) {
                            targetState = BottomSheetBehavior.STATE_EXPANDED;
                        } else {
                            targetState = BottomSheetBehavior.STATE_HALF_EXPANDED;
                        }
                    } else {
                        targetState = BottomSheetBehavior.STATE_HIDDEN;
                    }
                } else {
                    targetState = BottomSheetBehavior.STATE_HIDDEN;
                }
            } else if (yVelocity != 0.0F && !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                int top = releasedChild.getTop();
                if (!bottomSheetBehavior.fitToContents && Math.abs(top - bottomSheetBehavior.halfExpandedOffset) < Math.abs(top - bottomSheetBehavior.collapsedOffset)) {
                    targetState = BottomSheetBehavior.STATE_HALF_EXPANDED;
                } else {
                    targetState = BottomSheetBehavior.STATE_COLLAPSED;
                }
            } else {
                int top = releasedChild.getTop();
                if (bottomSheetBehavior.fitToContents) {
                    if (Math.abs(top - bottomSheetBehavior.fitToContentsOffset) < Math.abs(top - bottomSheetBehavior.collapsedOffset)) {
                        targetState = BottomSheetBehavior.STATE_EXPANDED;
                    } else {
                        targetState = BottomSheetBehavior.STATE_COLLAPSED;
                    }
                } else {
                    int anchorOffset = bottomSheetBehavior.halfExpandedOffset;
                    if (top < anchorOffset) {
                        // This compares top itself, its distance from 0 rather than from
                        // getExpandedOffset(), with its distance to collapsedOffset. For example,
                        // top=100 and collapsedOffset=400 gives 100 < 300, so expanded.
                        if (top < Math.abs(top - bottomSheetBehavior.collapsedOffset)) {
                            targetState = BottomSheetBehavior.STATE_EXPANDED;
                        } else {
                            targetState = BottomSheetBehavior.STATE_HALF_EXPANDED;
                        }
                    } else if (Math.abs(top - anchorOffset) < Math.abs(top - bottomSheetBehavior.collapsedOffset)) {
                        targetState = BottomSheetBehavior.STATE_HALF_EXPANDED;
                    } else {
                        targetState = BottomSheetBehavior.STATE_COLLAPSED;
                    }
                }
            }
        } else {
            if (!bottomSheetBehavior.fitToContents) {
                int top = releasedChild.getTop();
                // Below halfExpandedOffset an upward release stops half expanded. At or above it, the
                // sheet expands.
                if (top > bottomSheetBehavior.halfExpandedOffset) {
                    targetState = BottomSheetBehavior.STATE_HALF_EXPANDED;
                } else {
                    targetState = BottomSheetBehavior.STATE_EXPANDED;
                }
            } else {
                targetState = BottomSheetBehavior.STATE_EXPANDED;
            }
        }

        bottomSheetBehavior.startSettling(targetState, releasedChild, true);
    }

}
