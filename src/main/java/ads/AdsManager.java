package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoader;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import banner.BannerAdView;
import g5.c_2;

/** The app's ads: one shared ad request, banners, and a queue of preloaded native ads for the exit panel. */
public final class AdsManager {
    public static boolean isInitialized;
    public static boolean overrideEnabled;
    public static int overrideValue;
    public static boolean nativeAdsEnabled = true;
    public static final Queue<c_2> nativeAdQueue = new ConcurrentLinkedQueue<>();
    public static s4.e_2 adRequest;
    public static AdLoader nativeAdLoader;

    /** Sets up the native ad loader and preloads one native ad. */
    public static void initialize(Activity activity, Context context) {
        if (nativeAdLoader == null) {
            nativeAdLoader = new AdLoader(nativeAdQueue);
            nativeAdLoader.a(request());
        }
    }

    public static void loadBanner(Activity activity, BannerAdView bannerView) {
        bannerView.loadAd(request());
    }

    /** The shared ad request, built on first use. */
    private static s4.e_2 request() {
        if (adRequest == null) {
            adRequest = new s4.e_2(new v9.c_2(17));
        }
        return adRequest;
    }
}
