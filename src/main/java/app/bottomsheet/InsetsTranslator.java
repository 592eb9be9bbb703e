package app.bottomsheet;

import android.view.View;
import android.view.WindowInsets;

import java.util.List;

import animation.AnimUtils;
import insets.InsetsAnimation;
import insets.WindowInsetsWrapper;

/**
 * Moves a view in step with a running insets animation.
 */
public final class InsetsTranslator {
    public final int[] location = new int[2];
    public final View view;
    public int paddingBottom;
    public int paddingTop;
    public WindowInsets insets;

    public InsetsTranslator(View view) {
        this.view = view;
    }

    public final void applyInsetsTranslation(WindowInsetsWrapper windowInsets, List animations) {
        for (InsetsAnimation runningAnimation : (List<InsetsAnimation>) animations) {
            // Only an animation whose type mask contains bit 8 moves the view.
            if ((runningAnimation.impl.getTypeMask() & 8) != 0) {
                float translationY = AnimUtils.lerp(paddingBottom, runningAnimation.impl.getFraction(), 0);
                this.view.setTranslationY(translationY);
                // Only the first matching animation is applied. The loop stops after it.
                break;
            }
        }
    }
}
