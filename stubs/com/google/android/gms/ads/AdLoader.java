package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.kn;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Queue;

/** Stand-in for AdMob's native AdLoader: loadAd(request) loads one (local, plain) native ad onto the queue. */
public class AdLoader {
    public final Queue<NativeAd> queue;

    public AdLoader(Queue<NativeAd> queue) {
        this.queue = queue;
    }

    /**
     * Ignores request, queues at once; AdMob loads asynchronously.
     */
    public void loadAd(AdRequest request) {
        queue.add(new kn());
    }
}
