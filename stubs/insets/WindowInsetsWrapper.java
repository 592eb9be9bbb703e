package insets;

import android.view.WindowInsets;

/** Hand-on to the platform's WindowInsets, wrapped as the insets callbacks receive them. */
public final class WindowInsetsWrapper {
    public final WindowInsets insets;

    public WindowInsetsWrapper(WindowInsets insets) {
        this.insets = insets;
    }
}
