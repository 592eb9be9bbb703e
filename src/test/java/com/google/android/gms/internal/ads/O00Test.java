/*
 * Checks that both accessors of the provider return the object held in the holder's field, and
 * that b throws NullPointerException once that field is null.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import org.junit.Test;

public class O00Test {

    @Test
    public void handsOutItsValueAndRefusesNull() {
        yv holder = new yv();
        iq0 value = new iq0();
        holder.y = value;
        o00 provider = new o00(holder);
        assertSame(value, provider.b());
        assertSame(value, provider.a());

        holder.y = null;
        assertThrows(NullPointerException.class, provider::b);
    }
}
