package app.ui.listeners;

import android.view.animation.Animation;

import checks.NullChecks;

/**
 * Ignores all animation events and only rejects a null animation.
 */
public final class NoOpAnimationListener implements Animation.AnimationListener {
    @Override
    public final void onAnimationEnd(Animation animation) {
        NullChecks.requireParameter("animation", animation);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        NullChecks.requireParameter("animation", animation);
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        NullChecks.requireParameter("animation", animation);
    }
}
