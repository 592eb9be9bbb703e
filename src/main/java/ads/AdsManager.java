package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** The app's ads: one shared ad request, banners, and a queue of preloaded native ads for the exit panel. */
public final class AdsManager {
    public static boolean isInitialized;
    public static boolean overrideEnabled;
    public static int overrideValue;
    public static boolean nativeAdsEnabled = true;
    public static final Queue<NativeAd> nativeAdQueue = new ConcurrentLinkedQueue<>();
    public static AdRequest adRequest;
    public static AdLoader nativeAdLoader;

    /** Sets up the native ad loader and preloads one native ad. */
    public static void initialize(Activity activity, Context context) {
        if (nativeAdLoader == null) {
            nativeAdLoader = new AdLoader(nativeAdQueue);
            nativeAdLoader.loadAd(request());
        }
    }

    public static void loadBanner(Activity activity, AdView bannerView) {
        bannerView.loadAd(request());
    }

    /** The shared ad request, built on first use. */
    private static AdRequest request() {
        if (adRequest == null) {
            adRequest = new AdRequest.Builder().build();
        }
        return adRequest;
    }
}
