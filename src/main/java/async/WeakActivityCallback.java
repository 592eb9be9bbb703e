package async;

import com.sydenex.frasesmotivacion.SplashActivity;

import java.lang.ref.WeakReference;

/** Goes on with the splash's start (the consent request) if the splash is still alive. */
public final class WeakActivityCallback {
    public final WeakReference<SplashActivity> activityRef;

    public WeakActivityCallback(WeakReference<SplashActivity> activityRef) {
        this.activityRef = activityRef;
    }

    public void onComplete(Object result) {
        SplashActivity activity = activityRef.get();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            SplashActivity.requestConsent(activity);
        }
    }
}
