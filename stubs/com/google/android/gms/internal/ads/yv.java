package com.google.android.gms.internal.ads;

/** Stand-in for a minified Play services ads holder (yv): y is the value it holds. */
public class yv {
    public Object y;
}
