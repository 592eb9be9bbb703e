package com.google.android.gms.internal.ads;

/** Stand-in for a minified Play services ads provider interface (eg1): b() hands out a value. */
public interface eg1 {
    Object b();
}
