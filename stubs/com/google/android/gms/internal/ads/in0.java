package com.google.android.gms.internal.ads;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import dialog.DialogParams;

/** AppCompat's AlertDialog.Builder under its minified name: y holds the params, m() creates the dialog. */
public class in0 {
    public final Context context;
    public final DialogParams y = new DialogParams();

    public in0(Context context) {
        this.context = context;
    }

    public final AlertDialog m() {
        return new AlertDialog.Builder(context)
                .setTitle(y.title)
                .setItems(y.items, y.itemClickListener)
                .setCancelable(y.cancelable)
                .create();
    }
}
