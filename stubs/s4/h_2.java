package s4;

import android.content.Context;

import banner.BannerAdView;

/** AdMob's banner AdView under its minified name (see BannerAdView). */
public class h_2 extends BannerAdView {
    public h_2(Context context) {
        super(context);
    }
}
