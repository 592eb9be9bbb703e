/*
 * Declares a single method that returns an AsyncResult and may throw dv.
 */
package com.google.android.gms.internal.ads;

public interface l11 {

    public abstract futures.AsyncResult a() throws dv;

}
