package support;

import android.app.Activity;
import android.content.Context;

import ads.AdsManager;

/** The ads step on each tab change: keeps a native ad ready for the exit panel. */
public final class TabChangeHandler {
    public static void onTabChanged(Activity activity, Context context) {
        // Requests a new ad only when ads are on, a loader exists and the queue is empty.
        if (AdsManager.nativeAdsEnabled && AdsManager.nativeAdLoader != null && AdsManager.nativeAdQueue.isEmpty()) {
            AdsManager.nativeAdLoader.loadAd(AdsManager.adRequest);
        }
    }
}
