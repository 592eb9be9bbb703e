package consent;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the consent SDK's main-thread handler. */
public final class MainThreadUtil {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
