/*
 * Animation listener whose three callbacks only check that the animation argument is non-null and
 * do nothing else.
 */
package app.ui.listeners;

import android.view.animation.Animation;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpAnimationListener implements Animation.AnimationListener {
    @Override
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
