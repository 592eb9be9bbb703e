/*
 * Returns the holder's y field cast to iq0 through both the eg1 method b and the typed method a,
 * throwing NullPointerException via Intrinsics.checkNotNull when that field is null.
 */
package com.google.android.gms.internal.ads;

import kotlin.jvm.internal.Intrinsics;

public final class o00 implements eg1 {

    public final yv holder;

    public o00(yv holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final Object b() {
        iq0 value = (iq0) holder.y;
        Intrinsics.checkNotNull(value);
        return value;
    }

    public final iq0 a() {
        iq0 value = (iq0) holder.y;
        Intrinsics.checkNotNull(value);
        return value;
    }

}
