package dragging;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/** Hand-on to AndroidX's ViewDragHelper.Callback: each callback goes to the short-named method a subclass gives. */
public abstract class DragCallback extends ViewDragHelper.Callback {
    public abstract int getVerticalRange();

    public abstract void onPositionChanged(View view, int left, int top);

    public abstract void onStateChanged(int newState);

    public abstract boolean canCapture(View view, int pointerId);

    public abstract int clampVertical(View view, int top);

    public abstract int clampHorizontal(View view, int left);

    public abstract void onReleased(View releasedChild, float xVelocity, float yVelocity);

    @Override
    public int getViewVerticalDragRange(View child) {
        return getVerticalRange();
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        onPositionChanged(changedView, left, top);
    }

    @Override
    public void onViewDragStateChanged(int state) {
        onStateChanged(state);
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        return canCapture(child, pointerId);
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        return clampVertical(child, top);
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        return clampHorizontal(child, left);
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        onReleased(releasedChild, xvel, yvel);
    }
}
