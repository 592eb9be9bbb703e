package com.google.android.gms.internal.measurement;

import android.content.Context;

import com.bumptech.glide.Glide;

import app.imagesave.GlideRequestManager;

/** Glide's generated GlideApp under a minified name: L(context) is GlideApp.with(context). */
public final class n4_2 {
    public static GlideRequestManager L(Context context) {
        return (GlideRequestManager) Glide.with(context);
    }
}
