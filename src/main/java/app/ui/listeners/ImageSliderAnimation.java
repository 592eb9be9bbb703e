/*
 * Animates the height of ImageFullSliderActivity's slideView frame by frame from a fixed pixel
 * height. Mode 0 shrinks the panel from that height toward zero and sets it GONE on the last
 * frame. Every other mode grows it from zero toward the height and leaves it at WRAP_CONTENT on
 * the last frame. Each frame writes the new height into the panel's layout params and requests a
 * layout, throwing the uninitialized-property exception if the activity's panel is null.
 */
package app.ui.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;

import com.sydenex.frasesmotivacion.activities.ImageFullSliderActivity;

public final class ImageSliderAnimation extends Animation {

    /**
     * 0 collapses the panel; any other value expands it.
     */
    public final int mode;

    public final ImageFullSliderActivity activity;

    public ImageSliderAnimation(ImageFullSliderActivity imageFullSliderActivity, int height, int mode) {
        this.mode = mode;
        this.activity = imageFullSliderActivity;
        this.height = height;
    }

    /**
     * Full panel height in pixels: where a collapse starts and where an expansion ends.
     */
    public final int height;

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        Intrinsics.checkNotNullParameter(transformation, "t");
        int mode = this.mode;
        int height = this.height;
        ImageFullSliderActivity imageFullSliderActivity = this.activity;
        switch (mode) {
            case 0:
                boolean finished = false;
                // Only a frame with interpolatedTime exactly 1.0 finishes the collapse; every
                // earlier frame resizes the panel.
                if (interpolatedTime == 1.0f) {
                    finished = true;
                }
                if (finished) {
                    RelativeLayout hiddenPanel = imageFullSliderActivity.slideView;
                    if (hiddenPanel != null) {
                        // GONE, rather than height zero, removes the panel from layout and makes
                        // the click listener's visibility test choose expanding next time.
                        hiddenPanel.setVisibility(View.GONE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("relativeLayout");
                        throw null;
                    }
                } else {
                    RelativeLayout shrinkingPanel = imageFullSliderActivity.slideView;
                    if (shrinkingPanel != null) {
                        // For example with height 400 and interpolatedTime 0.25 the panel is
                        // 400 - 100 = 300 pixels tall.
                        shrinkingPanel.getLayoutParams().height = height - ((int) (height * interpolatedTime));
                        RelativeLayout laidOutPanel = imageFullSliderActivity.slideView;
                        if (laidOutPanel != null) {
                            // Changing the layout params alone does not resize the view;
                            // requestLayout() applies the new height for this frame.
                            laidOutPanel.requestLayout();
                            return;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("relativeLayout");
                    throw null;
                }
            default:
                RelativeLayout growingPanel = imageFullSliderActivity.slideView;
                if (growingPanel != null) {
                    // WRAP_CONTENT lets the finished panel follow later content changes
                    // instead of keeping the measured height.
                    int newHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                    if (!(interpolatedTime == 1.0f)) {
                        // For example, with height 400 and interpolatedTime 0.75 the panel is 300
                        // pixels tall.
                        newHeight = (int) (height * interpolatedTime);
                    }
                    growingPanel.getLayoutParams().height = newHeight;
                    RelativeLayout laidOutPanel = imageFullSliderActivity.slideView;
                    if (laidOutPanel != null) {
                        laidOutPanel.requestLayout();
                        return;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("relativeLayout");
                throw null;
        }
    }

    /**
     * Returning true reports that this animation alters the view's bounds, since the height
     * changes each frame.
     */
    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
