package com.google.android.gms.internal.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for AdMob's native ad: no ad network here, so it carries plain text assets and a plain icon. */
public final class kn extends NativeAd {
    public final Assets a = new Assets();
    public final Icon c = new Icon(new ColorDrawable(Color.rgb(255, 152, 0)));

    /** The ad's assets, read as remote calls (each may throw RemoteException). */
    public static final class Assets {
        public String q() throws RemoteException {
            return "Sample ad";
        }

        public String k() throws RemoteException {
            return "A native ad from the local stand-in";
        }

        public String w() throws RemoteException {
            return "Open";
        }

        public String P() throws RemoteException {
            return "Free";
        }

        public String H() throws RemoteException {
            return "Store";
        }

        /** The star rating, -1.0 when the ad has none. */
        public double d() throws RemoteException {
            return 4.0;
        }

        public String m() throws RemoteException {
            return "Stand-in advertiser";
        }
    }

    public static final class Icon {
        public final Drawable b;

        public Icon(Drawable b) {
            this.b = b;
        }
    }
}
