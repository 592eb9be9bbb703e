package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for AdMob's banner AdView: no ad network here, a loaded banner shows the plain text "Ad". */
public class AdView extends TextView {
    public AdRequest request;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    /**
     * Shows "Ad" at once; AdMob loads asynchronously.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
        setText("Ad");
    }
}
