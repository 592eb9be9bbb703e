package com.google.android.gms.internal.ads;

/** Stand-in for a minified Play services ads value type (iq0) that o00 hands out. */
public class iq0 {
}
