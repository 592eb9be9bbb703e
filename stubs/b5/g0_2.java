package b5;

import android.util.Log;

/** AdMob's logger under its minified name: h(message, error) logs a failed ad call. */
public final class g0_2 {
    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
