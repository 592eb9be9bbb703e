/*
 * Moves a view vertically while an IME insets animation runs, shifting it from paddingBottom
 * toward zero as the animation's fraction advances.
 */
package app.bottomsheet;

import android.view.View;
import android.view.WindowInsets;

import java.util.List;

import com.google.android.material.animation.AnimationUtils;
import android.view.WindowInsetsAnimation;

public final class InsetsTranslator {
    public final int[] location = new int[2];
    public final View view;
    public int paddingBottom;
    public int paddingTop;
    public WindowInsets insets;

    public InsetsTranslator(View view) {
        this.view = view;
    }

    public final void applyInsetsTranslation(WindowInsets windowInsets, List<WindowInsetsAnimation> animations) {
        for (WindowInsetsAnimation runningAnimation : animations) {
            // Only an animation whose type mask contains the IME type moves the view.
            if ((runningAnimation.getTypeMask() & WindowInsets.Type.ime()) != 0) {
                // AnimationUtils.lerp gives paddingBottom at fraction 0 and 0 at fraction 1. For
                // example, paddingBottom=200 and fraction 0.25 give 150.
                float translationY = AnimationUtils.lerp(paddingBottom, 0f, runningAnimation.getFraction());
                this.view.setTranslationY(translationY);
                // Only the first IME animation in the list sets the translation. With no IME
                // animation in the list, the view keeps its current translation.
                break;
            }
        }
    }
}
