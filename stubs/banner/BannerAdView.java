package banner;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for AdMob's banner AdView: no ad network here, a loaded banner shows the plain text "Ad". */
public class BannerAdView extends TextView {
    public s4.e_2 request;

    public BannerAdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void loadAd(s4.e_2 request) {
        this.request = request;
        setText("Ad");
    }
}
