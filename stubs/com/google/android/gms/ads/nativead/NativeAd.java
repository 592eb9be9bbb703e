package com.google.android.gms.ads.nativead;

/** Stand-in for AdMob's NativeAd. */
public abstract class NativeAd {
}
