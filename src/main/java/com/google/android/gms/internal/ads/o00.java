package com.google.android.gms.internal.ads;

import kotlin.jvm.internal.Intrinsics;

public final class o00 implements eg1 {

    public final yv a;

    public o00(yv a) {
        super();
        this.a = a;
    }

    @Override
    public final Object b() {
        // The stored value is cast to iq0 and checked before it is returned.
        iq0 y = (iq0) a.y;
        Intrinsics.checkNotNull(y);
        return y;
    }

    /**
     * Typed form of b(), returning the same checked value as iq0.
     */
    public final iq0 a() {
        iq0 y = (iq0) a.y;
        Intrinsics.checkNotNull(y);
        return y;
    }

}
