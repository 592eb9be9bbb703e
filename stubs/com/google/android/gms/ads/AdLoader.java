package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.kn;

import java.util.Queue;

import g5.c_2;

/** Stand-in for AdMob's native AdLoader: a(request) loads one (local, plain) native ad onto the queue. */
public class AdLoader {
    public final Queue<c_2> queue;

    public AdLoader(Queue<c_2> queue) {
        this.queue = queue;
    }

    public void a(s4.e_2 request) {
        queue.add(new kn());
    }
}
