package com.google.android.gms.internal.ads;

/** Stand-in for a minified Play services ads checked exception (dv). */
public class dv extends Exception {
    public dv(String message) {
        super(message);
    }
}
