package com.bumptech.glide;

import androidx.core.math.MathUtils;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Hand-on under a minified name (d_2): n is AndroidX's MathUtils.clamp, o is Kotlin's closeFinally. */
public final class d_2 {
    private d_2() {
    }

    public static int n(int value, int min, int max) {
        return MathUtils.clamp(value, min, max);
    }

    public static void o(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
