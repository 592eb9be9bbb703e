package animation;

import com.google.android.material.animation.AnimationUtils;

/** Hand-on to Material's AnimationUtils.lerp, with the fraction as the middle argument. */
public final class AnimUtils {
    private AnimUtils() {
    }

    public static float lerp(float start, float fraction, float end) {
        return AnimationUtils.lerp(start, end, fraction);
    }
}
