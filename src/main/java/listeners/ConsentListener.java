package listeners;

import com.sydenex.frasesmotivacion.SplashActivity;

import consent.ConsentFormImpl;
import consent.FormError;

/**
 * The splash's consent callbacks: after the consent update, a form that is available is loaded;
 * with no form, a loaded form or an error, the start goes on to the wallpaper data.
 */
public final class ConsentListener {
    public final SplashActivity activity;

    public ConsentListener(SplashActivity activity) {
        this.activity = activity;
    }

    public void onConsentInfoUpdated() {
        if (activity.consentInformation.isConsentFormAvailable()) {
            activity.loadConsentForm();
        } else {
            activity.loadWallpapersInfo();
        }
    }

    public void onFormLoaded(ConsentFormImpl form) {
        activity.consentForm = form;
        activity.loadWallpapersInfo();
    }

    public void onFormError(FormError error) {
        activity.loadWallpapersInfo();
    }
}
