package insets;

import android.view.WindowInsetsAnimation;

/** Hand-on to the platform's WindowInsetsAnimation (API 30); AndroidX core 1.1.0 has no compat class for it. */
public final class InsetsAnimation {
    public final WindowInsetsAnimation impl;

    public InsetsAnimation(WindowInsetsAnimation impl) {
        this.impl = impl;
    }
}
